package processing;

import java.util.concurrent.Executor;

import capture.CaptureCallback;

/** Where a capture's results go: the app's callback, run on its executor. */
public final class ProcessingPipeline {
    public final Executor executor;
    public final CaptureCallback callback;

    public ProcessingPipeline(Executor executor, CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
