/*
 * A no-argument value supplier; LazyValue calls it once.
 */
package app.functions;

public interface Producer {
    Object produce();
}
