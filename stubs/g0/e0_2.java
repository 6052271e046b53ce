package g0;

/** A dynamic range. */
public class e0_2 {
}
