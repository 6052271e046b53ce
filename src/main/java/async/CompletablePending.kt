package async

import kotlinx.coroutines.CompletableDeferred

/** A value that arrives when someone completes it. */
typealias CompletablePending = CompletableDeferred<Any?>
