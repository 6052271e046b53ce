package reentry;

/** flag is TRUE on a thread while a guarded task runs on it. */
public final class ReentrancyGuard {
    public final ThreadLocal<Boolean> flag = new ThreadLocal<>();
}
