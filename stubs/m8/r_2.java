package m8;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A completable result: S completes the wrapped deferred, which waiters await. */
public class r_2 {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean S(Object value) {
        return deferred.complete(value);
    }
}
