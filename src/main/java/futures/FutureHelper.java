package futures;

/** The atomic operations a future implementation updates its state with. */
public interface FutureHelper {
}
