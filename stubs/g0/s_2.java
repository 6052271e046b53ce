package g0;

/** A camera filter; a is the identifier of the default one, and a() gives this filter's own. */
public class s_2 {
    public static final Object a = new Object();

    public Object a() {
        return a;
    }
}
