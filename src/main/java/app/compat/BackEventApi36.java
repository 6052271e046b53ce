package app.compat;

import android.window.BackEvent;

/**
 * Builds a back event with its frame time. That constructor is API 36's and is not in the API the
 * app compiles against, so it is looked up at run time.
 */
public final class BackEventApi36 {
    private BackEventApi36() {
    }

    public static BackEvent newBackEvent(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        try {
            return BackEvent.class.getConstructor(float.class, float.class, float.class, int.class, long.class)
                    .newInstance(touchX, touchY, progress, swipeEdge, frameTimeMillis);
        } catch (ReflectiveOperationException e) {
            throw new UnsupportedOperationException("BackEvent has no frame-time constructor", e);
        }
    }
}
