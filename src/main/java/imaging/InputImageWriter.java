package imaging;

import android.media.ImageWriter;

/** The writer of a reprocessing input stream, told when the camera releases an image it was given. */
public class InputImageWriter implements ImageWriter.OnImageReleasedListener {
    public final ImageWriter writer;
    public final int streamId;

    public InputImageWriter(ImageWriter writer, int streamId) {
        this.writer = writer;
        this.streamId = streamId;
    }

    /** Nothing in the app waits for a released input image. */
    @Override
    public void onImageReleased(ImageWriter writer) {
    }
}
