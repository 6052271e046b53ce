/*
 * Declares a supplier that returns an untyped value from each get.
 */
package inject;

public interface ValueProvider {
    Object get();
}
