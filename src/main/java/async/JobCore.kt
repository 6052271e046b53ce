package async

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface JobCore : Job {
    /** handler runs once the job completes, with its failure or null. */
    fun registerCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
}
