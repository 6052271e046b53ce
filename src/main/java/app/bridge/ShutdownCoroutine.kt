/*
 * Runs one of several camera shutdown, release and state-wait coroutine bodies, chosen by the
 * integer kind and applied to target. The class is itself a suspend function taking a
 * CoroutineScope, so it can be passed straight to builders such as async or coroutineScope. The
 * two secondary constructors fix kind 6 for a plain suspend block and kind 14 for a
 * ClosableHolder. Each branch casts target to the type it needs, so a kind paired with the wrong
 * target fails with ClassCastException when invoked.
 */
package app.bridge

import android.util.Log
import camera.backend.CameraBackends
import camera.checks.Checks
import camera.concurrent.FutureAwait
import camera.executor.BackgroundExecutors
import camera.future.FutureProvider
import camera.integration.CameraCloser
import camera.integration.ClosableHolder
import camera.listener.ListenerHolder
import camera.log.Logging
import camera.pipe.core.SessionBuilder
import camera.release.ReleaseHolder
import camera.surface.SurfaceHolder
import camera.util.FutureList
import camera.util.Futures
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.util.ArrayList

/**
 * Coroutine bodies for camera shutdown, release and state waits; [kind] selects which one runs on [target].
 */
class ShutdownCoroutine(private val target: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 6 calls this block with no arguments and returns whatever it returns.
     */
    constructor(block: suspend () -> Any?) : this(block, 6)

    /**
     * Kind 14 runs the close sequence: executor shutdown, then surface stop.
     */
    constructor(holder: ClosableHolder) : this(holder, 14)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kinds 0, 1, 2, 4, 5, 8, 9, 10, 11 and 14 return Unit. Kinds 3, 6, 7, 12, 13 and any
        // other kind return the awaited value.
        return when (kind) {
            0 -> {
                val watch = target as CameraStateWatch
                // Suspends until the first state that StatePredicate accepts, then completes the
                // callback. If the flow ends with no match, first throws NoSuchElementException.
                watch.stateHolder.state.first(StatePredicate(2, null, 0))
                watch.callback.complete()
                Unit
            }
            1 -> {
                val holder = target as ReceiverHolder
                // Suspends for as long as the updates flow keeps emitting.
                holder.updates.collect(ReceiverCollector(holder, 0))
                Unit
            }
            2 -> {
                (target as LifecycleController).completion.await()
                // The extra 2000 ms wait starts only after completion resolves.
                delay(2000L)
                Unit
            }
            3 -> {
                val holder = target as CameraStateHolder
                // The result depends on the matched state. Open wraps the holder. Closing and
                // Opening release the holder and carry the error or cause. Error releases the
                // holder, reports the state as unexpected and yields null.
                when (val state = holder.state.first(StatePredicate(2, null, 2))) {
                    is CameraStateOpen -> CameraResult(holder, null, 2)
                    is CameraStateClosing -> {
                        holder.release()
                        CameraResult(null, state.error, 1)
                    }
                    is CameraStateOpening -> {
                        holder.release()
                        CameraResult(null, state.cause, 1)
                    }
                    is CameraStateError -> {
                        holder.release()
                        Checks.unexpected(state, "Unexpected CameraState: ")
                        null
                    }
                }
            }
            4 -> {
                StorageMigrationHelper.collectChannel(target as StorageMigrationHelper)
                Unit
            }
            5 -> {
                // coroutineScope returns only after every child started inside BackendBlock has
                // finished.
                coroutineScope(BackendBlock(target as SessionBuilder, null, 3))
                Unit
            }
            6 -> (target as suspend () -> Any?)()
            7 -> (target as Deferred<*>).await()
            8 -> {
                delay(1000L)
                val holder = target as SurfaceHolder
                synchronized(holder.lock) {
                    // Only the last user closes the surface, and only once
                    if (holder.isClosed || holder.activeCount != 0) {
                        return Unit
                    }
                    holder.pending = null
                    holder.isClosed = true
                }
                (holder.listener as CloseListener).onClose()
                Unit
            }
            9 -> {
                val holder = target as ListenerHolder
                // Either listener may be null, and only non-null ones are unregistered.
                holder.primary?.unregister()
                holder.secondary?.unregister()
                Unit
            }
            10 -> {
                val registry = target as CameraBackends
                Log.d("CXCP", "CameraBackends#shutdown")
                // Each backend's cameraScope is cancelled before its shutdown block starts on the
                // background scope. awaitAll suspends until all blocks finish and rethrows the
                // first failure.
                registry.backends.map { (_, value) ->
                    val backend = value as Camera2Backend
                    Log.d("CXCP", "Camera2Backend#shutdownAsync")
                    backend.threads.cameraScope.cancel()
                    backend.coroutineConfig.backgroundScope.async(block = BackendBlock(backend, null, 0))
                }.awaitAll()
                Unit
            }
            11 -> {
                (target as ReleaseHolder).collect(q8.q_2.i)
                Unit
            }
            12 -> (target as Deferred<*>).await()
            13 -> (target as CameraCloser).closed.await()
            14 -> {
                val holder = target as ClosableHolder
                if (Logging.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "Closing $holder")
                }
                val threads = holder.threads
                // The executor is closed only when tryClaim returns true.
                if (threads.shutdownFlag.tryClaim()) {
                    threads.executor().close()
                }
                val manager = holder.surfaceManager
                // Under the lock, a stop already in progress is reused rather than restarted.
                // Otherwise the setup job is cancelled, tracking is reset and the session is
                // cleared. The new deferred is stored before closeSurfaces, so concurrent callers
                // wait on the same one.
                val stopping = synchronized(manager.lock) {
                    val current = manager.stopDeferred
                    if (current != null) {
                        if (Logging.isLoggable(5, "CXCP")) {
                            Log.w("CXCP", "UseCaseSurfaceManager is already stopping!")
                        }
                        current
                    } else {
                        manager.setupJob?.cancel(null)
                        manager.surfaceTracker.reset()
                        manager.activeSession = null
                        CompletableDeferred<Unit>().also {
                            manager.stopDeferred = it
                            manager.closeSurfaces()
                        }
                    }
                }
                // The await happens outside the lock and resumes once stopDeferred is completed.
                stopping.await()
                Unit
            }
            else -> {
                // For any other kind, each provider's future is wrapped, combined into one
                // FutureList on the background executor, and awaited as a whole.
                val providers = target as List<FutureProvider>
                val futures = providers.map { Futures.wrap(it.future()) }
                FutureAwait.await(FutureList(ArrayList(futures), false, BackgroundExecutors.executor()))
            }
        }
    }
}
