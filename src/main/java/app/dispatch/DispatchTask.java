/*
 * Runs one of many small deferred actions chosen by kind, with two untyped payload objects that
 * each kind casts to the types it needs; posting an instance to an executor or handler is how work
 * moves between threads. The actions span back-dispatch binding, scope cancellation, video surface
 * cleanup, camera runtime shutdown, audio source input and release, encoder callback routing and
 * result propagation. Kinds 26 and 27 chain: a format change builds a kind-27 task and posts it on
 * the encoder's callback executor. Any kind not matched by a case, including any above 28, is
 * handled as a path delivery.
 */
package app.dispatch;

import app.bridge.ChannelHandler;
import app.bridge.TaskRunnable;
import app.files.PathHandler;
import app.textclassifier.loader.LoaderState;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;

import app.video.OutputTarget;
import app.video.VideoEvent;
import app.video.RecordingController;
import app.video.StreamHandle;
import app.video.VideoCaptureUseCase;

import app.core.DebugLog;
import app.core.OutputSettings;
import app.core.RequestReceiver;
import app.core.CameraRuntime;

import app.concurrent.StateErrors;
import app.concurrent.PendingResult;
import app.concurrent.ResultPropagation;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.camera.DeferrableSurface;
import app.camera.SessionConfigBase;
import app.camera.SessionConfigBuilder;
import app.camera.StateObserver;
import app.camera.SurfaceListener;

import app.coroutines.Scopes;
import app.coroutines.TaskJob;
import app.coroutines.TaskScope;

import app.ui.HostActivity;

public final class DispatchTask implements Runnable {
    /**
     * Selects the action in run(); first and second must have exactly the types that case casts
     * them to, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HostActivity hostActivity = (HostActivity) this.first;
                BackCallbackDispatcher backDispatcher = (BackCallbackDispatcher) this.second;
                // LazySupplier posts this kind to the main looper when the dispatcher is built off
                // the main thread, so the binder is added here on the main thread.
                hostActivity.lifecycleRegistry.addObserver(new BackDispatcherBinder(backDispatcher, hostActivity));
                return;
            case 1:
                app.util.ObjectHolder firstHolder = (app.util.ObjectHolder) this.first;
                app.util.ObjectHolder secondHolder = (app.util.ObjectHolder) this.second;
                // Cancels both scopes held by the two holders, first then second.
                Scopes.cancel((TaskScope) firstHolder.value);
                Scopes.cancel((TaskScope) secondHolder.value);
                return;
            case 2:
                app.selection.SelectionSet selection = (app.selection.SelectionSet) this.first;
                app.capture.CaptureRequestHolder requestHolder = (app.capture.CaptureRequestHolder) this.second;
                Set set = new HashSet();
                if (selection != null) {
                    set.addAll(selection.items);
                }
                // Throws NullPointerException when the request holder has no target.
                Objects.requireNonNull((OutputTarget) requestHolder.target);
                return;
            case 3:
                ((Executor) this.first).execute((Runnable) this.second);
                return;
            case 4:
                app.video.VideoEventRelay relay = (app.video.VideoEventRelay) this.first;
                VideoEvent videoEvent = (VideoEvent) this.second;
                relay.listener.accept(videoEvent);
                return;
            case 5:
                VideoCaptureUseCase videoCapture = (VideoCaptureUseCase) this.first;
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.second;
                // Only the surface still active on the use case resets the pipeline; a callback
                // for a surface that has since been replaced is ignored.
                if (deferrableSurface == videoCapture.activeSurface) {
                    videoCapture.resetPipeline();
                    return;
                }
                return;
            case 6:
                StreamHandle streamHandle = (StreamHandle) this.first;
                SessionConfigBase sessionConfig = (SessionConfigBuilder) this.second;
                // The handle is removed from both the capture config's surfaces and the output
                // surfaces; a handle absent from either list leaves that list unchanged.
                sessionConfig.captureConfig.surfaces.remove(streamHandle);
                sessionConfig.outputSurfaces.remove(streamHandle);
                return;
            case 7:
                LoaderState loaderState = (LoaderState) this.first;
                ((StateObserver) this.second).onUpdate(loaderState);
                return;
            case 8:
                CameraRuntime runtime = (CameraRuntime) this.first;
                app.futures.ResultSetter stopResult = (app.futures.ResultSetter) this.second;
                app.codec.PresenceMonitor monitor = runtime.presence;
                // getAndSet makes the monitor shutdown run once; a repeated stop skips straight to
                // the executor and thread teardown.
                if (!monitor.stopped.getAndSet(true)) {
                    app.presence.CameraIdCache idCache = monitor.cameraIdCache;
                    Objects.requireNonNull(idCache);
                    idCache.active = false;
                    // Clearing current, count and ids under the cache lock keeps the three fields
                    // consistent with one another for any code holding the same lock.
                    synchronized (idCache.lock) {
                        idCache.current = null;
                        idCache.count = 0;
                        idCache.ids.clear();
                    }

                    app.presence.CameraIdFlow idFlow = monitor.cameraIdFlow;
                    Objects.requireNonNull(idFlow);
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only the call that flips collecting from true to false
                    // cancel the job; the job may be null, and the reference is dropped either
                    // way.
                    if (idFlow.collecting.compareAndSet(true, false)) {
                        TaskJob job = idFlow.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        idFlow.job = null;
                    }

                    // Checking isInitialized avoids creating the camera session just to close it.
                    if (monitor.lazyCamera.isInitialized()) {
                        app.session.CameraSession session = (app.session.CameraSession) monitor.lazyCamera.getValue();
                        synchronized (session.lock) {
                            // A session already marked closed throws IllegalStateException here,
                            // before the device would be closed a second time.
                            if (session.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            session.owner.deviceRef.get().close();
                            session.closed = true;
                        }
                    }
                }

                // Thread teardown runs only when a handler thread exists; a SerialExecutor's
                // delegate is shut down under its lock at most once, and other executor types are
                // not shut down.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof app.core.SerialExecutor) {
                        app.core.SerialExecutor serialExecutor = (app.core.SerialExecutor) executor;
                        synchronized (serialExecutor.lock) {
                            if (!serialExecutor.delegate.isShutdown()) {
                                serialExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // Completes with null once teardown has run; the result carries no value.
                stopResult.succeed(null);
                return;
            case 9:
                OutputSettings settings = (OutputSettings) this.first;
                OutputSettings otherSettings = (OutputSettings) this.second;
                // The first settings are always released; the second is optional and may be null.
                settings.release();
                if (otherSettings != null) {
                    otherSettings.release();
                    return;
                }
                return;
            case 10:
                app.core.CameraStateValue cameraState = (app.core.CameraStateValue) this.first;
                ((StateObserver) this.second).onUpdate(cameraState);
                return;
            case 11:
                ((RequestReceiver) this.first).deliver((app.core.OutputRequest) this.second);
                return;
            case 12:
                app.audio.AudioCapture audioCapture = (app.audio.AudioCapture) this.first;
                app.codec.EncoderInput encoderInput = (app.codec.EncoderInput) this.second;
                // States 0 and 1 accept a new input, state 2 is reported as released, and any
                // other state is ignored silently.
                int stateIndex = app.core.Enums.ordinal(audioCapture.state);
                if (stateIndex != 0 && stateIndex != 1) {
                    if (stateIndex == 2) {
                        StateErrors.report("AudioSource is released");
                        return;
                    }
                    return;
                } else if (audioCapture.input != encoderInput) {
                    audioCapture.setInput(encoderInput);
                    return;
                } else {
                    return;
                }
            case 13:
                app.audio.AudioCapture stoppingCapture = (app.audio.AudioCapture) this.first;
                app.futures.ResultSetter releaseResult = (app.futures.ResultSetter) this.second;
                Objects.requireNonNull(stoppingCapture);
                try {
                    int currentState = app.core.Enums.ordinal(stoppingCapture.state);
                    // Only in states 0 and 1 is the source torn down; in any other state the
                    // release succeeds at once with nothing to do.
                    if (currentState == 0 || currentState == 1) {
                        stoppingCapture.setInput(null);
                        stoppingCapture.reader.stopped.getAndSet(true);
                        app.audio.AudioStream audioStream = stoppingCapture.stream;
                        // getAndSet releases the stream once: only the first caller posts the
                        // release task to the stream's own executor.
                        if (!audioStream.released.getAndSet(true)) {
                            audioStream.executor.execute(new app.audio.AudioStreamTask(audioStream, 3));
                        }
                        stoppingCapture.stopReading();
                        // State 3 is set last, after reading has stopped.
                        stoppingCapture.setState(3);
                    }
                    releaseResult.succeed(null);
                    return;
                } catch (Throwable failure) {
                    releaseResult.fail(failure);
                    return;
                }
            case 14:
                app.audio.AudioCapture amplitudeSource = (app.audio.AudioCapture) this.first;
                ChannelHandler amplitudeHandler = (ChannelHandler) this.second;
                double amplitude = amplitudeSource.amplitude;
                ((RecordingController) amplitudeHandler.secondary).audioAmplitude = amplitude;
                return;
            case 15:
                ChannelHandler errorHandler = (ChannelHandler) this.first;
                Throwable sourceError = (Throwable) this.second;
                Objects.requireNonNull(errorHandler);
                // Every error is logged, but only AudioSourceException is passed on to the
                // handler's error sink.
                DebugLog.error("Recorder", "Error occurred after audio source started.", sourceError);
                if (sourceError instanceof app.audio.AudioSourceException) {
                    ((app.video.ErrorSink) errorHandler.primary).accept(sourceError);
                    return;
                }
                return;
            case 16:
                app.pending.PendingFrame pendingFrame = (app.pending.PendingFrame) this.first;
                PendingResult pendingResult = (PendingResult) this.second;
                try {
                    // get() may block until the frame's result exists; the value then completes
                    // the pending result.
                    ResultPropagation.complete((app.image.ImageResult) pendingFrame.get(), pendingResult);
                    return;
                } catch (InterruptedException | ExecutionException e) {
                    // Interruption or execution failure completes the pending result
                    // exceptionally; other exceptions from get() escape run().
                    ResultPropagation.completeExceptionally(pendingResult, e);
                    return;
                }
            case 17:
                app.events.EventForwarder forwarder = (app.events.EventForwarder) this.first;
                Object event = this.second;
                forwarder.sink.emit(event);
                return;
            case 18:
                ((app.widget.ValueSink) this.first).receive(((app.model.ModelState) this.second).value);
                return;
            case 19:
                app.codec.EncoderCore outputEncoder = (app.codec.EncoderCore) this.first;
                app.codec.OutputBuffer outputBuffer = (app.codec.OutputBuffer) this.second;
                // Drops the buffer from the encoder's pending outputs; an absent buffer leaves the
                // collection unchanged.
                outputEncoder.pendingOutputs.remove(outputBuffer);
                return;
            case 20:
                Executor callbackExecutor = (Executor) this.first;
                app.codec.CodecCallback codecCallback = (app.codec.CodecCallback) this.second;
                Objects.requireNonNull(codecCallback);
                // Forwards the callback to the given executor wrapped as a TaskRunnable of kind
                // 21; a null callback throws before anything is posted.
                callbackExecutor.execute(new TaskRunnable(codecCallback, 21));
                return;
            case 21:
                app.codec.EncoderCore completerEncoder = (app.codec.EncoderCore) this.first;
                app.futures.ResultSetter pendingCompleter = (app.futures.ResultSetter) this.second;
                completerEncoder.pendingCompleters.remove(pendingCompleter);
                return;
            case 22:
                Map.Entry entry = (Map.Entry) this.first;
                app.frames.FrameInfo frameInfo = (app.frames.FrameInfo) this.second;
                ((SurfaceListener) entry.getKey()).onSurface(frameInfo);
                return;
            case 23:
                app.codec.EncoderInput listenerOwner = (app.codec.EncoderInput) this.first;
                SurfaceListener surfaceListener = (SurfaceListener) this.second;
                Map map = listenerOwner.listeners;
                Objects.requireNonNull(surfaceListener);
                // The listener must be non-null; removing one that is not registered leaves the
                // map unchanged.
                map.remove(surfaceListener);
                return;
            case 24:
                ((SurfaceListener) this.first).onSurface((app.frames.FrameInfo) this.second);
                return;
            case 25:
                app.codec.CodecCallback errorCallback = (app.codec.CodecCallback) this.first;
                Throwable codecError = (MediaCodec.CodecException) this.second;
                app.codec.EncoderCore failingEncoder = errorCallback.encoder;
                // Codec errors are acted on in states 1 through 6 with error code 1; states 0, 7
                // and 8 drop them, and any other ordinal is reported as unexpected.
                switch (app.core.Enums.ordinal(failingEncoder.state)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        failingEncoder.handleError(1, codecError.getMessage(), codecError);
                        return;
                    case 0:
                    case 7:
                    case 8:
                        return;
                    default:
                        StateErrors.reportUnexpected("Unknown state: " + com.google.android.gms.internal.mlkit_vision_barcode.a_2.A(failingEncoder.state));
                        return;
                }
            case 26:
                app.codec.CodecCallback formatCallback = (app.codec.CodecCallback) this.first;
                MediaFormat mediaFormat = (MediaFormat) this.second;
                // After a reset the format change is only logged and no listener is called.
                if (formatCallback.reset) {
                    DebugLog.warn(formatCallback.encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                } else {
                    switch (app.core.Enums.ordinal(formatCallback.encoder.state)) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            app.codec.EncoderListener listener = null;
                            Executor listenerExecutor = null;
                            // Listener and executor are read together under the encoder lock so
                            // they form a matching pair; the post itself happens outside the lock.
                            synchronized (formatCallback.encoder.lock) {
                                app.codec.EncoderCore encoderCore = formatCallback.encoder;
                                listener = encoderCore.callback;
                                listenerExecutor = encoderCore.callbackExecutor;
                            }
                            try {
                                // The listener is reached on its own executor through a kind-27
                                // task rather than on the codec callback thread.
                                listenerExecutor.execute(new DispatchTask(27, listener, mediaFormat));
                                return;
                            } catch (RejectedExecutionException e) {
                                DebugLog.error(formatCallback.encoder.tag, "Unable to post to the supplied executor.", e);
                                return;
                            }
                        case 0:
                        case 7:
                        case 8:
                            return;
                        default:
                            StateErrors.reportUnexpected("Unknown state: " + com.google.android.gms.internal.mlkit_vision_barcode.a_2.A(formatCallback.encoder.state));
                            return;
                    }
                }
            case 27:
                app.codec.EncoderListener formatListener = (app.codec.EncoderListener) this.first;
                MediaFormat changedFormat = (MediaFormat) this.second;
                // Hands the new format to the listener wrapped as a FormatCallback of kind 27.
                formatListener.post(new app.concurrent.FormatCallback(changedFormat, 27));
                return;
            case 28:
                ((app.codec.EncoderListener) this.first).onOutput((app.codec.EncodedData) this.second);
                return;
            default:
                ((PathHandler) this.first).onPath(((Uri) this.second).getPath());
                return;
        }
    }
}
