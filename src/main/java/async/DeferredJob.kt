package async

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A CompletableDeferred that hand-written coroutines can await with an explicit continuation. */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class DeferredJob : CompletableDeferred<Any?> by CompletableDeferred() {

    fun onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

    /** The value, or COROUTINE_SUSPENDED; continuation is then resumed with the outcome. */
    @Suppress("UNCHECKED_CAST")
    fun awaitResult(continuation: Continuation<*>): Any? =
        (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
