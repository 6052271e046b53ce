// Stands in for CameraX's Recorder, as far as its video-source state handling reaches, over
// RecorderCore.
package d1;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class l0_2 extends video.RecorderCore {
    public Object C;
    public j0_2 h0;
    public boolean b0;
    public Future a0;
    public k1.x_2 G;

    public l0_2(Executor executor) {
        super(executor);
    }

    /** Resets the recorder's stream state; nothing is streaming in this stand-in. */
    public void z(boolean keepSurface) {
    }

    /** Finalizes {@code recording} with {@code error}. */
    public void w(video.RecordingRecord recording, int error, Throwable cause) {
        finalizeRecording(recording, error);
    }

    /** Tells the encoder that its source stopped. */
    public static void v(k1.x_2 encoder) {
        encoder.state = 4;
    }
}
