/*
 * Submits a capture request to the owner's processor and suspends until the resulting deferred job
 * completes. invoke builds a fresh copy bound to the new continuation and runs it. invokeSuspend
 * is a state machine driven by label: state 0 submits and awaits, state 1 returns the resumed
 * result, and any other state reports an error.
 */
package camera.util

import async.AsyncScope
import async.DeferredJob
import camerax.Failures
import capture.CaptureConfig
import capture.CaptureOptions
import coroutine.SuspendBlock
import functions.BinaryFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CaptureCoroutine(
    val owner: CaptureController,
    completion: Continuation<*>?,
    val triggers: List<Any?>,
    val clears: List<Any?>,
    val captureParams: List<Any?>,
    val videoParams: CaptureConfig,
    val frameRate: CaptureOptions,
    val timeout: Long
) : SuspendBlock(2, completion), BinaryFunction {

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value as AsyncScope, continuation as Continuation<*>) as CaptureCoroutine)
            .invokeSuspend(Unit)
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return CaptureCoroutine(
            owner, continuation,
            triggers, clears, captureParams, videoParams, frameRate, timeout
        )
    }

    override fun invokeSuspend(data: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        // Label 1 means the block was resumed after the await, and data carries the awaited
        // result.
        if (label != 0) {
            return if (label == 1) {
                kotlin.a_2.b(data)
                data
            } else {
                Failures.failState("call to 'resume' before 'invoke' with coroutine")
                null
            }
        } else {
            kotlin.a_2.b(data)
            val e0 = CaptureController.processorOf(owner).submit(
                triggers, clears, captureParams, videoParams, frameRate, timeout
            )
            // label is set before awaiting, so a later resume takes the label-1 branch instead of
            // submitting again.
            label = 1
            val result = (e0 as DeferredJob).awaitResult(this)
            return if (result == marker) marker else result
        }
    }

    var label: Int = 0
}
