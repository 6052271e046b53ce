/*
 * Immutable holder of a single event value, which may be null.
 */
package model;

public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
