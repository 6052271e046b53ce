package async

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

typealias JobCore = Job

/** handler runs once the job completes, with its failure or null. */
fun JobCore.registerCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
