/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor stores a taskType, a
 * target and an argument, and run() switches on taskType, casting the other two to that case's
 * types. Several capture-processing cases run on the main thread, update the request state, then
 * post the next step to the pipeline's executor as a DispatchTask or as another MainThreadTask of
 * type 7 or 8. Other cases handle file-pick and save results, platform view bookkeeping, camera
 * cache pruning, observer wiring, surface release, and latch or thread-local wrappers around a
 * Runnable. Any throwable raised by a case leaves run() unchanged through sneakyThrow.
 */
package app.files;

import capture.BridgeTask;
import app.bridge.CameraBinder;
import capture.CaptureCallback;

import channel.ResultCallback;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.lifecycle.f0_2;

import dispatch.DispatchTask;

import imaging.CameraKey;
import imaging.CameraLog;
import imaging.CaptureFailure;
import imaging.CaptureOutput;
import imaging.StreamNode;

import storage.Diagnostics;
import storage.FileSink;
import storage.FileWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import fonts.TypefaceCallback;

import kotlin.Unit;

import processing.CaptureJob;
import processing.ProcessingPipeline;
import processing.RequestRegistry;
import processing.RequestState;

import platformviews.ViewController;
import platformviews.ViewInfo;
import platformviews.ViewManager;
import platformviews.ViewRegistry;
import platformviews.ViewRequest;

import cameraimpl.ManagedSurface;
import cameraimpl.ObserverEntry;
import cameraimpl.ObserverHost;
import cameraimpl.OutputGroup;
import cameraimpl.OutputTarget;
import cameraimpl.ResultListener;
import cameraimpl.UnbindTask;
import cameraimpl.ValueSnapshot;
import cameraimpl.ValueSource;

import checks.StateChecks;
import consumers.OutputConsumer;
import emitters.EmitTarget;
import flows.Collector;
import futures.ResultSink;
import listeners.ListenerEntry;
import listeners.ListenerHolder;
import observables.ConfigurationHolder;
import picker.PickRequest;
import results.SavedOutput;
import sessions.SessionHolder;
import threading.ThreadAsserts;

import reentry.ReentrancyGuard;

import config.Configurator;
import config.ConfigParams;

// Runs one of several small deferred tasks, chosen by taskType, on target with argument.
public final class MainThreadTask implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 28 have their own cases, and any other value falls to
     * the default, which adds a listener entry.
     */
    public final int taskType;
    /**
     * Its required type depends on taskType, and a mismatch fails with ClassCastException only
     * when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Second operand of the chosen case, for example an Exception for type 0 or a CountDownLatch
     * for type 22.
     */
    public final Object argument;

    /**
     * Stores the three values without checks, so a wrong type or a null only shows up when run()
     * executes.
     */
    public MainThreadTask(int task, Object target, Object argument) {
        this.taskType = task;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // One try covers the whole switch, so every Throwable, checked or not, reaches sneakyThrow
        // and is rethrown as it is.
        try {
            int taskKind = this.taskType;
            Object resultObj = this.target;
            switch (taskKind) {
                case 0:
                    ErrorCallback callback = (ErrorCallback) resultObj;
                    Exception failure = (Exception) this.argument;
                    // The title is fixed, and the detail is the exception's message, which may be
                    // null.
                    callback.reportError("Error while saving file", failure.getMessage());
                    break;
                case 1:
                    Object result = this.argument;
                    ResultCallback cb = ((PickRequest) resultObj).callback;
                    // Only an OutOfMemoryError thrown while the result is delivered becomes an
                    // error reply with code out_of_memory. Other throwables go to the outer catch.
                    try {
                        cb.onResult(result);
                        break;
                    } catch (OutOfMemoryError error) {
                        cb.onError("out_of_memory", "Selected files are too large to load into memory.", null);
                        break;
                    }
                case 2:
                    CaptureJob captureJob = (CaptureJob) resultObj;
                    Bitmap preview = (Bitmap) this.argument;
                    CameraLog.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + captureJob.requestId);
                    RequestState requestState = captureJob.state;
                    // Asserted before requestState is read, so the state is only touched from the
                    // main thread.
                    ThreadAsserts.assertMainThread();
                    // A closed request drops the bitmap. An open one hands it to the pipeline's
                    // executor as a type-1 DispatchTask.
                    if (!requestState.closed) {
                        ProcessingPipeline pipeline = requestState.pipeline;
                        pipeline.executor.execute(new DispatchTask(1, pipeline, preview));
                    }
                    break;
                case 3:
                    CaptureJob captureJob2 = (CaptureJob) resultObj;
                    AutoCloseable imagePlaceholder = (StreamNode) this.argument;
                    CameraLog.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + captureJob2.requestId);
                    RequestState requestState2 = captureJob2.state;
                    ThreadAsserts.assertMainThread();
                    // When the request is closed, nothing else receives the image, so it is closed
                    // here to release it.
                    if (requestState2.closed) {
                        imagePlaceholder.close();
                    } else {
                        // Throws unless the image future is already done, which enforces that the
                        // captured image comes before the final result. finish() then runs before
                        // the image is handed to the executor.
                        StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", requestState2.imageFuture.isDone());
                        requestState2.finish();
                        ProcessingPipeline pipeline2 = requestState2.pipeline;
                        pipeline2.executor.execute(new DispatchTask(3, pipeline2, imagePlaceholder));
                    }
                    break;
                case 4:
                    CaptureJob captureJob3 = (CaptureJob) resultObj;
                    SavedOutput resultItem = (SavedOutput) this.argument;
                    CameraLog.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + captureJob3.requestId);
                    RequestState requestState3 = captureJob3.state;
                    ThreadAsserts.assertMainThread();
                    // Same ordering rule as the image case, but the saved output goes to the
                    // executor as a type-8 MainThreadTask, which writes the file.
                    if (!requestState3.closed) {
                        StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", requestState3.imageFuture.isDone());
                        requestState3.finish();
                        ProcessingPipeline pipeline3 = requestState3.pipeline;
                        pipeline3.executor.execute(new MainThreadTask(8, pipeline3, resultItem));
                    }
                    break;
                case 5:
                    CaptureJob captureJob4 = (CaptureJob) resultObj;
                    CaptureFailure captureFailure = (CaptureFailure) this.argument;
                    // The failure is logged even when the request is already closed. Only the
                    // forwarding below depends on the closed flag.
                    CameraLog.error("ProcessingRequest", "onProcessFailure: request ID = " + captureJob4.requestId, captureFailure);
                    RequestState requestState4 = captureJob4.state;
                    ThreadAsserts.assertMainThread();
                    if (!requestState4.closed) {
                        StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", requestState4.imageFuture.isDone());
                        requestState4.finish();
                        ThreadAsserts.assertMainThread();
                        ProcessingPipeline pipeline4 = requestState4.pipeline;
                        // Handed on as a type-7 MainThreadTask, which reports the failure to the
                        // pipeline's callback.
                        pipeline4.executor.execute(new MainThreadTask(7, pipeline4, captureFailure));
                    }
                    break;
                case 6:
                    RequestRegistry processingRequests = (RequestRegistry) resultObj;
                    RequestState requestState5 = (RequestState) this.argument;
                    processingRequests.states.remove(requestState5);
                    break;
                case 7:
                    ProcessingPipeline pipeline5 = (ProcessingPipeline) resultObj;
                    CaptureFailure failure2 = (CaptureFailure) this.argument;
                    CaptureCallback cb2 = pipeline5.callback;
                    // A missing callback only produces a warning, and the failure is not delivered
                    // anywhere else in this case.
                    if (cb2 != null) {
                        cb2.onCaptureError(failure2);
                    } else {
                        Diagnostics.warn("One and only one callback is allowed.");
                    }
                    break;
                case 8:
                    ProcessingPipeline pipeline6 = (ProcessingPipeline) resultObj;
                    SavedOutput resultItem2 = (SavedOutput) this.argument;
                    CaptureCallback cb3 = pipeline6.callback;
                    // Both must be non-null, else NullPointerException. The write takes the
                    // callback's primary as a File path and its secondary as the sink.
                    Objects.requireNonNull(cb3);
                    Objects.requireNonNull(resultItem2);
                    FileWriter.write(((File) cb3.primary).getAbsolutePath(), (FileSink) cb3.secondary);
                    break;
                case 9:
                    ViewRequest viewRequest = (ViewRequest) resultObj;
                    ViewInfo viewInfo = (ViewInfo) this.argument;
                    Objects.requireNonNull(viewRequest);
                    // onAttach runs first. pendingInfo is then set before afterApply, so
                    // afterApply runs with the new info already stored.
                    viewInfo.onAttach.run();
                    viewRequest.pendingInfo = viewInfo;
                    viewRequest.afterApply.run();
                    break;
                case 10:
                    ViewManager viewManager = (ViewManager) resultObj;
                    ViewRequest viewRequest2 = (ViewRequest) this.argument;
                    // Everything below holds the manager's monitor and does nothing once the
                    // manager is disposed.
                    synchronized (viewManager) {
                        if (!viewManager.disposed) {
                            // Copied before the new request is added, so the final loop
                            // redispatches only views that were already active. Example: active
                            // {A, B} and request C give the copy {A, B} and make active {A, B, C};
                            // C is dispatched first, then A and B in hash-set order.
                            HashSet activeCopy = new HashSet<>(viewManager.activeViews);
                            viewManager.pendingViews.remove(viewRequest2);
                            viewManager.activeViews.add(viewRequest2);

                            // Stays null when there is no pending info or no host, and that is
                            // handled the same as a controller that is not attached.
                            Boolean wasAttached = null;
                            ViewInfo info = viewRequest2.pendingInfo;
                            io.flutter.plugin.platform.j_2 host = null;
                            if (info != null) {
                                host = info.host;
                            }
                            if (host != null) {
                                wasAttached = ((ViewController) host.j).isAttached();
                            }
                            // A view whose controller is not attached loses its viewIds entry,
                            // looked up by the pending info's key. A null key skips the removal.
                            if (wasAttached == null || !wasAttached) {
                                ViewInfo info2 = viewRequest2.pendingInfo;
                                Object keyObj = null;
                                if (info2 != null) {
                                    keyObj = info2.getKey();
                                }
                                if (keyObj != null) {
                                    HashMap viewMap = viewManager.viewIds;
                                    ViewInfo info3 = viewRequest2.pendingInfo;
                                    Object key = null;
                                    if (info3 != null) {
                                        key = info3.getKey();
                                    }
                                    viewMap.remove(key);
                                }
                            }
                            // The new request is dispatched before the previously active ones.
                            viewManager.dispatchView(viewRequest2);
                            Iterator iterator = activeCopy.iterator();
                            while (iterator.hasNext()) {
                                viewManager.dispatchView((ViewRequest) iterator.next());
                            }
                        }
                    }
                    break;
                case 11:
                    Runnable task = (Runnable) resultObj;
                    ViewController controller = (ViewController) this.argument;
                    HashMap views = ViewRegistry.views;
                    // The finally block decrements the pending count and releases the controller
                    // under the registry lock, even when the task throws.
                    try {
                        task.run();
                    } finally {
                        synchronized (ViewRegistry.lock) {
                            ViewRegistry.pendingCount--;
                            ViewRegistry.release(controller);
                        }
                    }
                    break;
                case 12:
                    UnbindTask unbindTask = (UnbindTask) resultObj;
                    Set affectedCameras = (Set) this.argument;
                    CameraBinder cameraBinder = unbindTask.binder;
                    ThreadAsserts.assertMainThread();
                    // Matching keys for each affected camera are gathered first and removed in a
                    // second loop, because removing from the HashMap while iterating its keySet
                    // would throw ConcurrentModificationException. Only id is compared, so every
                    // cached key sharing a camera's id is dropped. Example: two keys with that id
                    // and one with another leave just the other.
                    synchronized (cameraBinder.lock) {
                        Iterator iter = affectedCameras.iterator();
                        while (iter.hasNext()) {
                            CameraKey cameraKey = (CameraKey) iter.next();
                            Iterable keyCollection = ((HashMap) cameraBinder.cache).keySet();
                            ArrayList matchingKeys = new ArrayList<>();
                            Iterator keyIter = keyCollection.iterator();
                            while (keyIter.hasNext()) {
                                Object candidateKey = keyIter.next();
                                if (((CameraKey) candidateKey).id.equals(cameraKey.id)) {
                                    matchingKeys.add(candidateKey);
                                }
                            }
                            Iterator entryIter = matchingKeys.iterator();
                            while (entryIter.hasNext()) {
                                CameraKey obsoleteKey = (CameraKey) entryIter.next();
                                ((HashMap) cameraBinder.cache).remove(obsoleteKey);
                            }
                        }
                    }
                    break;
                case 13:
                    OutputTarget observedTarget = (OutputTarget) resultObj;
                    f0_2 valueObserver = (f0_2) this.argument;
                    // The observer is attached to the state stream of the target's info, not to
                    // the target itself.
                    observedTarget.getInfo().getStateStream().attach(valueObserver);
                    break;
                case 14:
                    ObserverHost observerHost = (ObserverHost) resultObj;
                    ObserverEntry observerRegistration = (ObserverEntry) this.argument;
                    observerHost.getObserverSet().register(observerRegistration);
                    break;
                case 15:
                    removeFromRegistry();
                    break;
                case 16:
                    ValueSource valueSource = (ValueSource) resultObj;
                    ResultListener resultListener = (ResultListener) this.argument;
                    Exception cause;
                    try {
                        // Keeps the checked catch clauses below valid.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The break inside the try skips onError. onError runs only when one of
                        // the two caught exception types arrives, and any other throwable goes to
                        // the outer catch.
                        resultListener.onSuccess(valueSource.holder.value);
                        break;
                    } catch (ExecutionException e) {
                        cause = e;
                    } catch (InterruptedException e2) {
                        cause = e2;
                    }
                    resultListener.onError(cause);
                    break;
                case 17:
                    handleSurfaceTermination();
                    break;
                case 18:
                    ConfigurationHolder stateTracker = (ConfigurationHolder) resultObj;
                    ResultListener stateListener = (ResultListener) this.argument;
                    // A null snapshot means there is no value yet. This case then does not call
                    // the listener at all, unlike type 19, which reports a failure.
                    ValueSnapshot currentState = (ValueSnapshot) stateTracker.liveValue.d();
                    if (currentState != null) {
                        stateListener.onSuccess(currentState.value);
                    }
                    break;
                case 19:
                    ConfigurationHolder stateTracker2 = (ConfigurationHolder) resultObj;
                    ResultSink stateResult = (ResultSink) this.argument;
                    ValueSnapshot currentState2 = (ValueSnapshot) stateTracker2.liveValue.d();
                    // Unlike type 18, a missing value is reported to the sink as an
                    // IllegalStateException rather than skipped.
                    if (currentState2 == null) {
                        stateResult.onFailure(new IllegalStateException("Observable has not yet been initialized with a value."));
                    } else {
                        stateResult.onSuccess(currentState2.value);
                    }
                    break;
                case 20:
                    Map.Entry pair = (Map.Entry) resultObj;
                    ValueSnapshot snapshot = (ValueSnapshot) this.argument;
                    // The entry's key is the listener, and its value is not read here.
                    ResultListener valueCallback = (ResultListener) pair.getKey();
                    valueCallback.onSuccess(snapshot.value);
                    break;
                case 21:
                    Collector sharedCollector = (Collector) resultObj;
                    EmitTarget emitTarget = (EmitTarget) this.argument;
                    sharedCollector.collect(emitTarget, Unit.INSTANCE);
                    break;
                case 22:
                    BridgeTask bridgeTask = (BridgeTask) resultObj;
                    CountDownLatch manualLatch = (CountDownLatch) this.argument;
                    // countDown sits in finally, so a thread waiting on the latch is released even
                    // if the task throws.
                    try {
                        bridgeTask.run();
                    } finally {
                        manualLatch.countDown();
                    }
                    break;
                case 23:
                    OutputConsumer outputConsumer = (OutputConsumer) resultObj;
                    outputConsumer.accept((CaptureOutput) this.argument);
                    break;
                case 24:
                    TypefaceCallback typefaceCallback = (TypefaceCallback) resultObj;
                    typefaceCallback.onTypefaceLoaded((Typeface) this.argument);
                    break;
                case 25:
                    SessionHolder sessionHolder = (SessionHolder) resultObj;
                    CameraCaptureSession targetSession = (CameraCaptureSession) this.argument;
                    sessionHolder.callback.onCaptureSequenceAborted(targetSession, -1);
                    break;
                case 26:
                    Configurator configurator = (Configurator) resultObj;
                    ConfigParams params = (ConfigParams) this.argument;
                    configurator.applyParams(params);
                    break;
                case 27:
                    Surface nativeSurface = (Surface) resultObj;
                    SurfaceTexture liveSurfaceTexture = (SurfaceTexture) this.argument;
                    // The Surface is released before its SurfaceTexture, and neither object is
                    // usable after this case runs.
                    nativeSurface.release();
                    liveSurfaceTexture.release();
                    break;
                case 28:
                    ReentrancyGuard guard = (ReentrancyGuard) resultObj;
                    Runnable nestedTask = (Runnable) this.argument;
                    ThreadLocal state = guard.flag;
                    // The flag is set only for the nested run and removed in finally, so it does
                    // not stay on the thread when the task throws. remove leaves no value, rather
                    // than storing FALSE.
                    state.set(Boolean.TRUE);
                    try {
                        nestedTask.run();
                    } finally {
                        state.remove();
                    }
                    break;
                default:
                    // Every unlisted taskType lands here, so an unknown type number ends as a cast
                    // of the target to ListenerHolder.
                    ListenerHolder listenerHolder = (ListenerHolder) resultObj;
                    ListenerEntry listenerEntry = (ListenerEntry) this.argument;
                    listenerHolder.listeners.add(listenerEntry);
                    break;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. This throw only lets run() end here as far as Java's flow
            // rules are concerned.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // with its own type and stack trace.
        throw (T) thrown;
    }

    /**
     * Removes one target under the group lock. When that leaves the set empty, the close handle is
     * cancelled and both it and the callback are cleared. Example: with targets {X, Y}, removing X
     * leaves {Y} and nothing else happens; removing Y then cancels and clears.
     */
    private final void removeFromRegistry() {
        OutputGroup outputGroup = (OutputGroup) this.target;
        OutputTarget releasedTarget = (OutputTarget) this.argument;
        synchronized (outputGroup.lock) {
            outputGroup.targets.remove(releasedTarget);
            if (outputGroup.targets.isEmpty()) {
                outputGroup.closeHandle.cancel(null);
                outputGroup.closeHandle = null;
                outputGroup.callback = null;
            }
        }
    }

    /**
     * Blocks the executing thread until terminationFuture completes. On normal completion it
     * decrements the shared active-surface count and reports the new count with the total. On any
     * exception, interruption included, it logs the stored creation trace and throws
     * IllegalArgumentException without decrementing.
     */
    private final void handleSurfaceTermination() {
        ManagedSurface surface = (ManagedSurface) this.target;
        String creationTrace = (String) this.argument;
        try {
            surface.terminationFuture.get();
            surface.notifyTerminated(ManagedSurface.activeSurfaces.decrementAndGet(), ManagedSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            CameraLog.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + creationTrace);
            // The surface lock is held while closed and useCount are read into the message.
            synchronized (surface.lock) {
                Object[] formatArgs = {surface, surface.closed, surface.useCount};
                String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", formatArgs);
                throw new IllegalArgumentException(format, e);
            }
        }
    }

}
