/*
 * Holds the Consumer that VideoEvent objects are passed to, fixed at construction.
 */
package app.video;

import java.util.function.Consumer;

public final class VideoEventRelay {
    public final Consumer<VideoEvent> listener;

    public VideoEventRelay(Consumer<VideoEvent> listener) {
        this.listener = listener;
    }
}
