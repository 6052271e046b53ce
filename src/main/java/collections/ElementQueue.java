package collections;

import java.util.ArrayDeque;

/** A first-in first-out queue of elements. */
public final class ElementQueue extends ArrayDeque<Object> {
}
