/*
 * Lets Java callers take a kotlinx Mutex with a null owner by passing their own continuation.
 */
package app.runtime;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

/** Owner of {@code lockWithoutOwner}. */
public final class MutexUtils {
    private MutexUtils() {
    }

    public static Object lockWithoutOwner(Mutex mutex, Continuation continuation) {
        // Like any suspend call from Java, this returns COROUTINE_SUSPENDED when it must wait.
        return mutex.lock(null, continuation);
    }
}
