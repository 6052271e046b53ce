package video;

/**
 * Resolves a value from its handler when asked: kind 3 gives the handler's primary object, any
 * other kind what the handler provides.
 */
public final class DeferredProvider {
    private final app.bridge.ChannelHandler handler;
    private final int kind;

    public DeferredProvider(app.bridge.ChannelHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public Object get() {
        return kind == 3 ? handler.primary : handler.get();
    }
}
