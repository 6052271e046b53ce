package app.runtime;

import java.util.Comparator;

/**
 * Comparator with two modes: mode 0 compares {@code o7.e_2} entries by their string key
 * {@code i}; any other mode compares plain strings.
 */
public final class StringKeyComparator implements Comparator {
    public final int mode;

    public StringKeyComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(final Object t0, final Object t1) {
        // Mode 0 casts both arguments to o7.e_2, so plain strings passed here throw
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return g0.d_2.c(
                        (String) ((o7.e_2) t0).i,
                        (String) ((o7.e_2) t1).i
                );
            default:
                // Natural String order, which is case-sensitive and compares UTF-16 code units.
                return ((String) t0).compareTo((String) t1);
        }
    }
}
