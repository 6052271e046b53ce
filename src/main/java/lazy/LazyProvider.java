/*
 * Declares a supplier of an untyped value through a single get method.
 */
package lazy;

public interface LazyProvider {
    Object get();
}
