package k1;

import java.util.ArrayDeque;
import java.util.Queue;

/** Stands in for a CameraX media-codec encoder: state {@code F}, free input indexes {@code k}. */
public class x_2 {
    public String a = "Encoder";
    public int F;
    public final Queue<Integer> k = new ArrayDeque<>();

    /** Hands queued input indexes to waiting acquisitions; none wait in this stand-in. */
    public void c() {
    }
}
