package m8;

import java.util.concurrent.CancellationException;

/** A cancellable job. */
public interface m1_2 {
    void c(CancellationException cause);
}
