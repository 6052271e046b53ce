package app.bridge

import camera.pipe.core.SessionBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Backend blocks, shaped (target, continuation, kind): kind 0 waits until the cancelled camera
 * scope of a Camera2Backend has finished; kind 3 runs a SessionBuilder's steps in the scope.
 */
@Suppress("UNUSED_PARAMETER")
class BackendBlock(private val target: Any, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            (target as Camera2Backend).threads.cameraScope.coroutineContext[Job]?.join()
        } else {
            for (step in (target as SessionBuilder).steps) {
                scope.launch { step() }
            }
        }
        return Unit
    }
}
