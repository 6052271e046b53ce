/*
 * Guards and builds platform back events: checkAvailable throws UnsupportedOperationException
 * below API 34, so it belongs before newBackEvent on any device that might be older.
 */
package app.bridge;

import android.os.Build;
import android.window.BackEvent;

/** Builds platform back events, which exist from API 34. */
public final class BackEventApi {
    private BackEventApi() {
    }

    public static void checkAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            throw new UnsupportedOperationException("BackEvent needs API 34, this is API " + Build.VERSION.SDK_INT);
        }
    }

    public static BackEvent newBackEvent(int swipeEdge, float touchX, float touchY, float progress) {
        // The swipe edge comes first here, but the BackEvent constructor takes it last, after x, y
        // and progress.
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }
}
