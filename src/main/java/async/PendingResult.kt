package async

import kotlinx.coroutines.Deferred

/** A list of PendingValues that arrives later. */
typealias PendingResult = Deferred<List<PendingValue>>
