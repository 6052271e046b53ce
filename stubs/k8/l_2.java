package k8;

/** String helpers. */
public final class l_2 {
    private l_2() {
    }

    /** Pads {@code s} on the left with '0' to {@code length} characters. */
    public static String Z(int length, String s) {
        return kotlin.text.StringsKt.padStart(s, length, '0');
    }
}
