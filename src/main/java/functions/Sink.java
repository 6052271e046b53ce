/*
 * Declares one method that accepts an untyped value and returns nothing.
 */
package functions;

public interface Sink {
    void accept(Object value);
}
