package camera.concurrent

import camera.util.FutureList
import kotlinx.coroutines.future.await

object FutureAwait {
    /** Suspends until the list completes; cancelling the wait cancels the list. */
    suspend fun await(futures: FutureList): Any? = futures.await()
}
