package collections;

/** A read-only view of an int array. */
public class IntArrayList {
    private final int[] values;

    public IntArrayList(int[] values) {
        this.values = values;
    }

    public boolean contains(int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
