package async

import kotlinx.coroutines.CompletableDeferred

/** A value that arrives when someone completes it. */
class CompletablePending(val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    suspend fun await(): Any? = deferred.await()
}
