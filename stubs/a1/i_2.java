package a1;

/** Holds stream settings. */
public class i_2 {
    public b0.a_2 b;
}
