package capture;

import android.graphics.Bitmap;

import imaging.CaptureFailure;
import imaging.StreamNode;

/**
 * Receives the outcome of a still capture. For a capture saved to disk, primary holds the output
 * File and secondary the storage.FileSink told its path.
 */
public class CaptureCallback {
    public Object primary;
    public Object secondary;

    public void onPostviewBitmapAvailable(Bitmap bitmap) {
    }

    /** The image belongs to the callback, which must close it. */
    public void onCaptureSuccess(StreamNode image) {
        image.close();
    }

    public void onCaptureError(CaptureFailure failure) {
    }
}
