package async

import kotlinx.coroutines.Deferred

/** A result that arrives later. */
typealias AsyncResult = Deferred<Any?>
