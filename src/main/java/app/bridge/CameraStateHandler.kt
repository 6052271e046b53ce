/*
 * Collects flow values with behaviour chosen by kind, and casts target and owner to what that kind
 * needs. Kind 0 completes availability waiters for one camera id. Kind 1 applies device open,
 * closing and closed events to a controller and its connection. Kind 2 forwards values while a
 * predicate holds, then aborts. Kind 3 stores the first matching value and aborts. Any other kind
 * runs an action and then forwards the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bridge

import app.bridge.TakeWhilePredicate
import app.bridge.CameraDeviceEvent
import app.bridge.CameraDeviceClosed
import app.bridge.CameraDeviceClosing
import app.bridge.CameraDeviceOpened
import app.bridge.OnEachAction
import app.bridge.CameraAvailabilityWaiters
import app.bridge.CameraDeviceControllerState
import app.bridge.MarkStartedCoroutine
import app.bridge.CameraConnection
import app.bridge.CameraDeviceController
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class CameraStateHandler(
    val kind: Int,
    val target: Any?,
    val owner: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val cameraState = value as z.o_2
                val cameraId = cameraState.a
                val expectedId = target as String?
                if (cameraId == expectedId) {
                    Log.d("CXCP", z.o_2.b(cameraId) + " has become available! Notifying listeners...")
                    val iterator = (owner as CameraAvailabilityWaiters).waiters.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as CompletableDeferred<Any?>).complete(Unit)
                    }
                }
                return
            }
            1 -> {
                val event = value as CameraDeviceEvent
                if (event is CameraDeviceOpened) {
                    // The controller is read from the ref when each event arrives, so whatever
                    // element the ref holds at that moment is used.
                    val camera = (target as Ref.ObjectRef<*>).element as CameraDeviceController
                    val cameraConfig = event.device
                    // This runs under camera.lock, so the state check and the config write cannot
                    // interleave with other holders of that lock. A config that arrives while the
                    // camera is closing or closed is dropped.
                    synchronized(camera.lock) {
                        val state = camera.state
                        if (state == CameraDeviceControllerState.CLOSING || state == CameraDeviceControllerState.CLOSED) return@synchronized
                        camera.device = cameraConfig
                        // The start coroutine is launched in the controller's scope only after the
                        // device is stored, and while the lock is still held.
                        m8.b0_2.s(camera.scope, null, MarkStartedCoroutine(camera, null, 0), 3)
                    }
                } else if (event is CameraDeviceClosing) {
                    val camera = (target as Ref.ObjectRef<*>).element as CameraDeviceController
                    // Closing only marks the controller; the connection is finished only by the
                    // closed event.
                    camera.markClosed()
                } else if (event is CameraDeviceClosed) {
                    val camera = (target as Ref.ObjectRef<*>).element as CameraDeviceController
                    camera.markClosed()
                    val connection = owner as CameraConnection
                    synchronized(connection.lock) {
                        // If connection.isFinished() is already true, the state, the error and the
                        // completeAll/finish calls below are all skipped.
                        if (connection.isFinished()) return@synchronized
                        val error = event.error
                        if (error != null) {
                            connection.error = error
                            // Example: code 2 sets state z.g_2.k and logs a disconnect, while code
                            // 4 sets z.g_2.l and logs an error.
                            val errorCode = error.a
                            // Codes 1, 2 and 6 mean the camera went away rather than failed
                            if (errorCode == 6 || errorCode == 1 || errorCode == 2) {
                                connection.state = z.g_2.k
                                Log.d("CXCP", connection.toString() + " is disconnected")
                            } else {
                                connection.state = z.g_2.l
                                Log.d("CXCP", connection.toString() + " encountered error: " + z.i_2.a(errorCode))
                            }
                        } else {
                            // A close without an error sets state z.g_2.n.
                            connection.state = z.g_2.n
                        }
                        // This runs for both the error and no-error outcomes, after the state is
                        // set, while the lock is still held.
                        connection.waiters.completeAll()
                        connection.finish()
                    }
                }
                return
            }
            2 -> {
                val predicate = target as TakeWhilePredicate
                // Example: a predicate of value less than 3 on 1, 2, 5, 1 forwards 1 and 2, then
                // aborts at 5, so the last 1 is never collected.
                val matches = predicate.e(value) as Boolean
                if (matches) {
                    val downstream = owner as FlowCollector<Any?>
                    downstream.emit(value)
                    return
                } else {
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // The ref keeps the first value the suspend predicate accepts. Earlier values
                // leave it untouched, and the abort stops the flow from sending more.
                val predicate = target as suspend (Any?) -> Boolean
                val matches = predicate(value)
                if (matches) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
                return
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                val action = owner as OnEachAction
                // The action runs before forwarding, so if it throws, that value never reaches the
                // downstream collector.
                action.e(value)
                downstream.emit(value)
                return
            }
        }
    }
}
