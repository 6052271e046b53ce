/*
 * Holds selected items in a raw, unsynchronized, insertion-ordered ArrayList.
 */
package app.selection;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectionSet {
    public final Collection items = new ArrayList<>();
}
