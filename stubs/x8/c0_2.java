package x8;

/** A request body. */
public class c0_2 {
}
