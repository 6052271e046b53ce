package camera.util;

import java.util.ArrayList;
import java.util.List;

import app.bridge.TaskSuspendLambda;
import camera.core.CameraInfo;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import support.SessionInfo;

/**
 * The 3A state of a camera: the request template (zoom), the AE base mode, torch and overrides,
 * guarded by lock, and the session they are applied to. listeners are the signals of callers
 * waiting for the modes to be applied; they complete when a submission does, or fail with it.
 */
public final class CameraController {
    public final Object lock = new Object();
    public final Holder cameraHolder;
    public final List<CompletableDeferred<Object>> listeners = new ArrayList<>();
    public int zoom = 1;
    public int aeBase = 1;
    public boolean torch;
    public Integer aeOverride;
    public Integer afOverride;
    public CaptureSession session;
    public long currentSession;

    public CameraController(CameraInfo cameraInfo) {
        this.cameraHolder = new Holder(cameraInfo);
    }

    /** The torch needs AE on (1); otherwise the override, else the base mode. */
    public int computeAeMode(int base, boolean torchOn, Integer override) {
        if (torchOn) {
            return 1;
        }
        return override != null ? override : base;
    }

    /** Applies the 3A modes again to the current session. */
    public void refresh() {
        long sessionId;
        synchronized (lock) {
            sessionId = currentSession;
        }
        new TaskSuspendLambda(null, this, new SessionInfo(sessionId), 13).invokeSuspend(Unit.INSTANCE);
    }

    public void reportError(Throwable error) {
        synchronized (lock) {
            for (CompletableDeferred<Object> signal : listeners) {
                signal.completeExceptionally(error);
            }
        }
    }

    public static final class Holder {
        public final CameraInfo cameraInfo;

        Holder(CameraInfo cameraInfo) {
            this.cameraInfo = cameraInfo;
        }
    }
}
