package collections;

import kotlin.collections.ArraysKt;

/** A read-only view of an int array. */
public class IntArrayList {
    private final int[] values;

    public IntArrayList(int[] values) {
        this.values = values;
    }

    public boolean contains(int value) {
        return ArraysKt.contains(values, value);
    }
}
