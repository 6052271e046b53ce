package g0;

/** Composition settings; l is the default. */
public final class c0_2 {
    public static final c0_2 l = new c0_2();
}
