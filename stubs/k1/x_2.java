// Stands in for a CameraX media-codec encoder over EncoderCore: free input indexes {@code k}.
package k1;

import java.util.ArrayDeque;
import java.util.Queue;

public class x_2 extends app.codec.EncoderCore {
    public final Queue<Integer> k = new ArrayDeque<>();

    public x_2(String tag) {
        super(tag);
    }

    /** Hands queued input indexes to waiting acquisitions; none wait in this stand-in. */
    public void c() {
    }
}
