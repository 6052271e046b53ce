package async

import kotlinx.coroutines.CoroutineScope

/** The scope a hand-written coroutine body runs in: the receiver kotlinx.coroutines passes. */
typealias AsyncScope = CoroutineScope
