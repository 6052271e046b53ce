package async

import kotlinx.coroutines.Deferred

/** A value that arrives later. */
typealias PendingValue = Deferred<Any?>
