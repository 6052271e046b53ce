/*
 * Runs one small task chosen by kind. It passes that task the int arg and the object payload,
 * which run() casts to whatever type the task needs. The two-argument constructor always builds
 * kind 0, which applies a thread priority and then runs a wrapped Runnable. Kinds 1 to 5 update a
 * recorder's source state, resize an audio buffer, report a system UI change over a channel, queue
 * an input frame, or forward arg to a target. Any other kind calls a(arg) on the payload.
 */
package app.runtime;

import app.bridge.SecureStorageOptions;
import app.bridge.StorageMigrationCallback;

import d1.j0_2;
import d1.l0_2;


import java.util.Arrays;
import java.util.concurrent.Future;

import k1.v_2;
import k1.x_2;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}, on
 * {@code payload} with the int argument {@code arg}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); a payload that does not fit the chosen branch's cast throws
     * ClassCastException when run() executes.
     */
    public final int kind;
    public final int arg;
    public final Object payload;

    public DispatchRunnable(int arg, Runnable r) {
        this.kind = 0;
        this.arg = arg;
        this.payload = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable r = (Runnable) this.payload;
                int priority = this.arg;
                // The priority is set on whichever thread calls run(), so r runs with it on that
                // same thread.
                android.os.Process.setThreadPriority(priority);
                r.run();
                break;
            }
            case 1: {
                l0_2 videoSource = (l0_2) this.payload;
                int stateChange = this.arg;
                // The old state is read before the field is overwritten; the field is written even
                // when unchanged, and only the comparison picks the log line and reaction.
                int prevState = videoSource.sourceState;
                videoSource.sourceState = stateChange;
                if (prevState != stateChange) {
                    g0.d_2.f("Recorder", "Video source has transitioned to state: " + com.google.android.gms.internal.mlkit_vision_barcode.a_2.y(stateChange));
                    if (stateChange == 3) {
                        // For a change to state 3 with C null, a handler in h0 whose d is still
                        // false is marked, its pending future f is cancelled without interrupting,
                        // then h0 is cleared and z(false) runs. With C set, b0 is raised and a
                        // non-persistent in-progress recording goes to w with code 4.
                        if (videoSource.C == null) {
                            j0_2 retryHandler = videoSource.h0;
                            if (retryHandler != null) {
                                if (!retryHandler.d) {
                                    retryHandler.d = true;
                                    Future retryFuture = retryHandler.f;
                                    if (retryFuture != null) {
                                        retryFuture.cancel(false);
                                        retryHandler.f = null;
                                    }
                                }
                                videoSource.h0 = null;
                            }
                            videoSource.z(false);
                        } else {
                            videoSource.b0 = true;
                            video.RecordingRecord activeStream = videoSource.inProgressRecording;
                            if (activeStream != null && !activeStream.persistent) {
                                videoSource.w(activeStream, 4, null);
                            }
                        }
                    } else if (stateChange == 2) {
                        Future chainedFuture = videoSource.a0;
                        // v is called on G only when a0 was still cancellable; a null, finished or
                        // already cancelled a0 skips it.
                        if (chainedFuture != null && chainedFuture.cancel(false)) {
                            x_2 reconfigRange = videoSource.G;
                            if (reconfigRange != null) {
                                l0_2.v(reconfigRange);
                            }
                        }
                    }
                } else {
                    g0.d_2.f("Recorder", "Video source transitions to the same state: " + com.google.android.gms.internal.mlkit_vision_barcode.a_2.y(stateChange));
                }
                break;
            }
            case 2: {
                g1.n_2 stream = (g1.n_2) this.payload;
                int newSize = this.arg;
                int oldSize = stream.l;
                // The check uses the unrounded newSize, so with h = 4, l = 1020 and newSize = 1023
                // the size is rewritten to 1020 again and still logged.
                if (oldSize != newSize) {
                    // Example: h = 4 and newSize = 1023 give 1023 / 4 = 255, so l becomes 1020; an
                    // h of zero throws ArithmeticException.
                    int bytesPerFrame = stream.h;
                    // Round the new size down to a multiple of the frame size.
                    stream.l = (newSize / bytesPerFrame) * bytesPerFrame;
                    g0.d_2.f("BufferedAudioStream", "Update buffer size from " + oldSize + " to " + stream.l);
                    break;
                }
                break;
            }
            case 3: {
                io.flutter.plugin.platform.c_2 platformListener = (io.flutter.plugin.platform.c_2) this.payload;
                app.bridge.ChannelHandler channel = (app.bridge.ChannelHandler) platformListener.b.listeners;
                // Only bit 4 of arg matters: arg 2 sends [true], arg 6 sends [false].
                if ((this.arg & 4) == 0) {
                    ((app.bridge.CallbackChannel) channel.primary).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.TRUE}), null);
                    break;
                } else {
                    ((app.bridge.CallbackChannel) channel.primary).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.FALSE}), null);
                    break;
                }
            }
            case 4: {
                v_2 callback = (v_2) this.payload;
                // Frames arriving after reset is set are only logged, never queued.
                if (!callback.reset) {
                    x_2 encoder = (x_2) callback.encoder;
                    int currentState = encoder.state;
                    // c maps the encoder state to a case: 0, 7 and 8 drop the frame, 1 to 6 offer
                    // arg to queue k and then call c(), and anything else throws
                    // IllegalStateException.
                    switch (g0.v_2.c(currentState)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            encoder.k.offer(this.arg);
                            encoder.c();
                            break;
                        default:
                            throw new IllegalStateException("Unknown state: " + com.google.android.gms.internal.mlkit_vision_barcode.a_2.A(currentState));
                    }
                } else {
                    g0.d_2.E(callback.encoder.tag, "Receives input frame after codec is reset.");
                }
                break;
            }
            case 5: {
                l0.n_2 target = (l0.n_2) ((a1.i_2) this.payload).b.i;
                // A null i on the payload's b drops arg without error.
                if (target != null) {
                    target.a(this.arg);
                    break;
                }
                break;
            }
            default: {
                ((m0.o_2) this.payload).a(this.arg);
                break;
            }
        }
    }

    public DispatchRunnable(Object payload, int arg, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }
}
