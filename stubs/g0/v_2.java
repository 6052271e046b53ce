package g0;

/** Int-coded enum helpers: values count from 1, 0 is null. */
public final class v_2 {
    private v_2() {
    }

    public static int c(int value) {
        return app.core.Enums.ordinal(value);
    }
}
