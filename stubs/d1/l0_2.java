package d1;

import java.util.concurrent.Future;

/** Stands in for CameraX's Recorder, as far as its video-source state handling reaches. */
public class l0_2 {
    public int m0_3;
    public Object C;
    public j0_2 h0;
    public boolean b0;
    public g_2 r_3;
    public Future a0;
    public k1.x_2 G;

    /** Resets the recorder's stream state; nothing is streaming in this stand-in. */
    public void z(boolean keepSurface) {
    }

    /** Finalizes {@code recording} with {@code error}. */
    public void w(g_2 recording, int error, Throwable cause) {
        recording.t = true;
    }

    /** Tells the encoder that its source stopped. */
    public static void v(k1.x_2 encoder) {
        encoder.F = 4;
    }
}
