package app.bridge;

/**
 * The state of one camera session: its camera id, metadata, session id and timestamp, the parts it
 * opens with (graph config, session source, listener, thread source, camera config, callbacks) and
 * the two values its open settings carry.
 */
public final class CameraSessionState {
    public final String cameraId;
    public final z.r_2 metadata;
    public final int sessionId;
    public final long timestamp;
    public final c0.n_2 graphConfig;
    public final SessionSource sessionSource;
    public final SessionListener listener;
    public final CameraThreadSource threadSource;
    public final c0.o_2 cameraConfig;
    public final SessionCallbacks callbacks;
    public final Object k;
    public final Object l;

    public CameraSessionState(String cameraId, z.r_2 metadata, int sessionId, long timestamp, c0.n_2 graphConfig,
            SessionSource sessionSource, SessionListener listener, CameraThreadSource threadSource,
            c0.o_2 cameraConfig, SessionCallbacks callbacks, Object k, Object l) {
        this.cameraId = cameraId;
        this.metadata = metadata;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.graphConfig = graphConfig;
        this.sessionSource = sessionSource;
        this.listener = listener;
        this.threadSource = threadSource;
        this.cameraConfig = cameraConfig;
        this.callbacks = callbacks;
        this.k = k;
        this.l = l;
    }
}
