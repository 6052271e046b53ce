package app.bridge

import kotlinx.coroutines.flow.Flow

/** A camera being opened: its states, and release to let it go. */
class CameraStateHolder(val state: Flow<CameraState>, private val onRelease: () -> Unit) {
    fun release() = onRelease()
}
