package processing;

/** One capture request being processed, with the state that follows it. */
public final class CaptureJob {
    public final int requestId;
    public final RequestState state;

    public CaptureJob(int requestId, RequestState state) {
        this.requestId = requestId;
        this.state = state;
    }
}
