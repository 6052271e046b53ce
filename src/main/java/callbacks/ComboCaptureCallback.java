/*
 * Fans each capture event out to a fixed list of callbacks, visited in list order.
 */
package callbacks;

import android.graphics.Bitmap;

import java.util.List;

import capture.CaptureCallback;
import imaging.CaptureFailure;
import imaging.StreamNode;

/** Passes every event on to each callback, in order. */
public class ComboCaptureCallback extends CaptureCallback {
    private final List<CaptureCallback> callbacks;

    public ComboCaptureCallback(List<CaptureCallback> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onPostviewBitmapAvailable(Bitmap bitmap) {
        // A throw from one callback propagates out of the loop, so the later callbacks are not
        // called.
        for (CaptureCallback callback : callbacks) {
            callback.onPostviewBitmapAvailable(bitmap);
        }
    }

    @Override
    public void onCaptureSuccess(StreamNode image) {
        for (CaptureCallback callback : callbacks) {
            callback.onCaptureSuccess(image);
        }
    }

    @Override
    public void onCaptureError(CaptureFailure failure) {
        for (CaptureCallback callback : callbacks) {
            callback.onCaptureError(failure);
        }
    }
}
