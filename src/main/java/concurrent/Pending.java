package concurrent;

/** A result that is not there yet; its implementations are {@link Handle}s. */
public interface Pending {
}
