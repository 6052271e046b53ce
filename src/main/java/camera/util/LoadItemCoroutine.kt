/*
 * Wraps one of two deferred lookups behind a suspend invoke that awaits the item at a fixed index.
 */
package camera.util

import async.CompletablePending
import async.PendingResult
import async.PendingValue

/**
 * The private kind, set only by the public constructors, picks the branch: 0 for a PendingResult
 * list, 1 for a PendingItemsHolder.
 */
class LoadItemCoroutine private constructor(
    private val kind: Int,
    private val source: Any,
    private val index: Int,
) {
    constructor(results: PendingResult, index: Int) : this(0, results, index)

    constructor(holder: PendingItemsHolder, index: Int) : this(1, holder, index)

    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            val list = (source as PendingResult).await() as List<*>
            // An index past the end of the list gives null instead of throwing, but a negative
            // index still throws.
            if (index < list.size) (list[index] as PendingValue).await() else null
        }
        else -> {
            val page = PendingItemsHolder.getItems(source as PendingItemsHolder).itemAt(index)
            (page as CompletablePending).await()
        }
    }
}
