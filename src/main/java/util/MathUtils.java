/*
 * clamp bounds value to min and max, e.g. clamp(15, 0, 10) gives 10.
 */
package util;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
