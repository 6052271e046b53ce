package video;

/**
 * Kind 3 resolves to its handler's primary object, read when asked.
 */
public final class DeferredProvider {
    private final app.bridge.ChannelHandler handler;

    public DeferredProvider(app.bridge.ChannelHandler handler, int kind) {
        this.handler = handler;
    }

    public Object get() {
        return handler.primary;
    }
}
