package capture;

/** A task run on another thread while the caller waits for it. */
public interface BridgeTask extends Runnable {
}
