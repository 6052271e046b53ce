package app.bridge;

/**
 * Kind 9 retries the video encoder set-up of a tag-19 handler.
 */
public final class TaskRunner implements Runnable {
    private final ChannelHandler handler;

    public TaskRunner(ChannelHandler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ((video.EncoderSetup) handler.secondary).setUp();
    }
}
