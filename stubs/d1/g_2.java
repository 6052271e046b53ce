package d1;

/** Stands in for a CameraX recording: {@code t} once finalized. */
public class g_2 {
    public boolean t;
}
