package interop;

/** Tags futures made from a Deferred. */
public final class FutureAdapter {
    private FutureAdapter() {
    }
}
