package androidx.work;

/** The state of a piece of scheduled work. */
public final class WorkInfo {
    public final State b;

    public WorkInfo(State state) {
        this.b = state;
    }

    public enum State {
        RUNNING,
        SUCCEEDED,
        FAILED
    }
}
