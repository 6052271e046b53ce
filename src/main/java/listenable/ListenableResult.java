package listenable;

import java.util.concurrent.Future;

/** A future whose completion can be observed. */
public interface ListenableResult extends Future<Object> {
}
