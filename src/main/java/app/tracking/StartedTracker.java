package app.tracking;

/** Tells whether the owner is between ON_START and ON_STOP. */
public final class StartedTracker {
    public boolean started;
}
