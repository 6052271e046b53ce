package async

import kotlinx.coroutines.Deferred

/** A result that arrives later. */
interface AsyncResult : Deferred<Any?>
