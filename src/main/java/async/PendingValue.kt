package async

import kotlinx.coroutines.Deferred

/** A value that arrives later. */
class PendingValue(private val deferred: Deferred<Any?>) {
    suspend fun await(): Any? = deferred.await()
}
