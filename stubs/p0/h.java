package p0;

/** String joins. */
public final class h {
    private h() {
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String c(int value, String before, String after) {
        return before + value + after;
    }
}
