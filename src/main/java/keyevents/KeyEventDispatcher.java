/*
 * Stores the given responders as an array, in argument order.
 */
package keyevents;

public final class KeyEventDispatcher {
    public final keyboard.KeyResponder[] responders;

    public KeyEventDispatcher(keyboard.KeyResponder... responders) {
        this.responders = responders;
    }
}
