package app.core;

public final class Enums {
    private Enums() {
    }

    /** The ordinal of a 1-based int enum value; 0 stands for null. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
