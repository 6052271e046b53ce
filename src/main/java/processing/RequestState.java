package processing;

import java.util.concurrent.CompletableFuture;

import checks.StateChecks;

/**
 * Progress of one still capture: imageFuture completes when the image is captured, completion
 * when a final result or failure has been handed on. closed means the request was aborted.
 */
public final class RequestState {
    public final ProcessingPipeline pipeline;
    public final CompletableFuture<Object> imageFuture = new CompletableFuture<>();
    public final CompletableFuture<Object> completion = new CompletableFuture<>();
    public volatile boolean closed;

    public RequestState(ProcessingPipeline pipeline) {
        this.pipeline = pipeline;
    }

    public void finish() {
        StateChecks.checkState("The request is already complete", !completion.isDone());
        completion.complete(null);
    }
}
