package s5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs listeners when it completes. */
public interface b_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
