/*
 * copyOf returns a new mutable ArrayList of the items; first reads index 0, so it fails on an
 * empty list.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List copyOf(Collection items) {
        return new ArrayList<>(items);
    }

    public static Object first(List items) {
        return items.get(0);
    }
}
