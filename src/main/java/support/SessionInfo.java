package support;

/** Names the capture session a request was made for. */
public final class SessionInfo {
    public final long sessionId;

    public SessionInfo(long sessionId) {
        this.sessionId = sessionId;
    }
}
