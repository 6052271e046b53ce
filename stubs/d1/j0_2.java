package d1;

import java.util.concurrent.Future;

/** A scheduled retry: {@code d} once cancelled, {@code f} its future. */
public class j0_2 {
    public boolean d;
    public Future f;
}
