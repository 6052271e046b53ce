package app.bridge

/** States of a camera being opened; an opening state with a cause is a failed open. */
sealed class CameraState

class CameraStateOpen : CameraState()

class CameraStateClosing(val error: Any?) : CameraState()

class CameraStateOpening(val cause: Throwable?) : CameraState()

class CameraStateError : CameraState()
