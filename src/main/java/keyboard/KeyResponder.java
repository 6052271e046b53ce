/*
 * An empty interface with no methods; implementers share only the type.
 */
package keyboard;

public interface KeyResponder {
}
