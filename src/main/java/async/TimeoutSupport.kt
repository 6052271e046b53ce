package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object TimeoutSupport {
    /** The block's result, or null if it did not finish within timeoutMs. */
    suspend fun withinTimeout(timeoutMs: Long, block: suspend (CoroutineScope) -> Any?): Any? =
        withTimeoutOrNull(timeoutMs) { block(this) }
}
