package v8;

/** Mutex helpers. */
public final class c_2 {
    private c_2() {
    }

    public static void a(b_2 mutex) {
        mutex.unlock(null);
    }
}
