/*
 * Static helpers that complete a PendingResult with an image or an exception; CompletableFuture
 * ignores every completion after the first.
 */
package app.concurrent;

import app.image.ImageResult;

public final class ResultPropagation {
    private ResultPropagation() {
    }

    public static void complete(ImageResult image, PendingResult result) {
        result.complete(image);
    }

    public static void completeExceptionally(PendingResult result, Exception error) {
        result.completeExceptionally(error);
    }
}
