package app.bridge

/**
 * Camera-state tests for Flow.first, shaped (arity, continuation, kind): kind 0 matches an open
 * camera; other kinds match any state but a camera still opening.
 */
@Suppress("UNUSED_PARAMETER")
class StatePredicate(arity: Int, continuation: Any?, private val kind: Int) : suspend (CameraState) -> Boolean {
    override suspend fun invoke(state: CameraState): Boolean = when (kind) {
        0 -> state is CameraStateOpen
        else -> state !is CameraStateOpening || state.cause != null
    }
}
