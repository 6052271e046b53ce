/*
 * Holds one mutable public value and nothing else.
 */
package app.model;

public final class ModelState {
    public Object value;
}
