package app.runtime;

import java.util.Comparator;

/**
 * Comparator with two modes: mode 0 compares {@code kotlin.Pair} entries by their string key
 * {@code first}; any other mode compares plain strings.
 */
public final class StringKeyComparator implements Comparator {
    public final int mode;

    public StringKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(final Object t0, final Object t1) {
        // Mode 0 casts both arguments to kotlin.Pair, so plain strings passed here throw
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return g0.d_2.c(
                        (String) ((kotlin.Pair) t0).getFirst(),
                        (String) ((kotlin.Pair) t1).getFirst()
                );
            default:
                // Natural String order, which is case-sensitive and compares UTF-16 code units.
                return ((String) t0).compareTo((String) t1);
        }
    }
}
