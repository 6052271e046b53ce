package m0;

/** The default camera config. */
public final class x_2 {
    public static final w_2 a = new w_2("default");

    private x_2() {
    }
}
