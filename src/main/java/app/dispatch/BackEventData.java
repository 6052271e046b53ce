/*
 * Holds one back-gesture sample (progress, swipe edge, touch position, frame time), either copied
 * from a raw event or given directly. It converts that sample into a platform BackEvent, choosing
 * the constructor by SDK level.
 */
package app.dispatch;

import app.bridge.BackEventApi;

import android.os.Build;
import android.window.BackEvent;
import java.util.Objects;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventData(app.input.RawBackEvent backEvent) {
        Objects.requireNonNull(backEvent);
        this.touchX = backEvent.touchX;
        this.touchY = backEvent.touchY;
        this.progress = backEvent.progress;
        this.swipeEdge = backEvent.swipeEdge;
        this.frameTimeMillis = backEvent.frameTimeMillis;
    }

    public BackEventData(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final BackEvent toBackEvent() {
        // From SDK 36 the platform event also carries the frame time; below that the four-argument
        // form is used and frameTimeMillis is dropped.
        if (Build.VERSION.SDK_INT >= 36) {
            BackEventApi.checkAvailable();
            return app.compat.BackEventApi36.newBackEvent(this.touchX, this.touchY, this.progress, this.swipeEdge, this.frameTimeMillis);
        }
        BackEventApi.checkAvailable();
        // The argument order differs from the SDK 36 call: swipe edge comes first, then touch
        // position, then progress.
        return BackEventApi.newBackEvent(this.swipeEdge, this.touchX, this.touchY, this.progress);
    }

    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
