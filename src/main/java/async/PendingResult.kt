package async

import kotlinx.coroutines.Deferred

/** A list of PendingValues that arrives later. */
class PendingResult(private val deferred: Deferred<List<PendingValue>>) {
    suspend fun await(): Any? = deferred.await()
}
