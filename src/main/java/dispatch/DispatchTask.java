package dispatch;

import android.graphics.Bitmap;

import capture.CaptureCallback;
import imaging.StreamNode;
import processing.ProcessingPipeline;
import storage.Diagnostics;

/**
 * Hands a capture result to the pipeline's callback on the app's executor: kind 1 a postview
 * bitmap, kind 3 the final image. With no callback a postview is dropped and an image closed.
 */
public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        CaptureCallback callback = ((ProcessingPipeline) first).callback;
        if (kind == 1) {
            if (callback != null) {
                callback.onPostviewBitmapAvailable((Bitmap) second);
            }
            return;
        }
        StreamNode image = (StreamNode) second;
        if (callback != null) {
            callback.onCaptureSuccess(image);
        } else {
            Diagnostics.warn("One and only one callback is allowed.");
            image.close();
        }
    }
}
