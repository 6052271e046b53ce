/*
 * Joins four strings; a null argument appears as "null".
 */
package textformat;

public final class Concat {
    private Concat() {
    }

    public static String of(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
