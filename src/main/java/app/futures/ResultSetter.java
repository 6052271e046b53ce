package app.futures;

import java.util.concurrent.CompletableFuture;

/** Completes a future with a value or a failure. */
public final class ResultSetter extends CompletableFuture<Object> {
    public void succeed(Object value) {
        complete(value);
    }

    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
