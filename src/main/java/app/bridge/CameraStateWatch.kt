package app.bridge

import kotlinx.coroutines.CompletableJob

/** Completes callback once the camera of stateHolder is open. */
class CameraStateWatch(val stateHolder: CameraStateHolder, val callback: CompletableJob)
