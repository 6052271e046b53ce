package g0;

/** A camera filter; a is the identifier of the default one. */
public class s_2 {
    public static final Object a = new Object();
}
