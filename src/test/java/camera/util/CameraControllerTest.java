/*
 * Tests CameraController's request building and several related coroutine and utility helpers
 * against Robolectric camera characteristics. A shared helper builds a controller whose session
 * lambda records each parameter map it is given. That lambda returns a handle that calls its
 * handler at once with null, so each submission finishes inside the call that made it and can be
 * inspected in order. The tests drive TaskSuspendLambda variants chosen by their last constructor
 * argument, resume a CaptureCoroutine through a hand-written continuation, and check the
 * CameraUtils companion's flash quirk and encoder-info wrapping. One test adds to a process-wide
 * quirk list and removes it again in a finally block.
 */
package camera.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.*;
import android.util.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.bridge.*;
import camera.core.CaptureRequestConfig;
import config.Config;
import config.ConfigValue;
import core.ConfigItem;
import encoder.EncoderInfo;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;

/** 3A modes (TaskSuspendLambda 12, 13), frame rate (11), invalid surface (14), CaptureCoroutine, flash quirk check, encoder info wrap. */
@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {

    /**
     * Characteristics advertise AE modes 0 and 1 and AF modes 0, 1 and 3, and the first test
     * expects the modes it reads back to come from these lists.
     */
    private static CameraController controller(List<Map> submitted) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {0, 1});
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {0, 1, 3});
        CameraController controller = new CameraController(new CameraCharacteristicsInfo("0", characteristics));
        // Appends every submitted map to the caller's list and returns a handle that invokes its
        // handler immediately with null, so each apply completes before the call returns.
        controller.session = (parameters, type, options) -> {
            submitted.add(parameters);
            return (concurrent.Handle) handler -> handler.invoke(null);
        };
        return controller;
    }

    /**
     * Wraps a Config with the given template number and a 15 to 30 frame range in the ConfigItem
     * shape the lambdas consume.
     */
    private static ConfigItem useCase(int template) {
        return new ConfigItem(new ConfigValue(new Config(template, new Range<>(15, 30))));
    }

    @Test
    public void templateChangeReappliesSupportedThreeAModes() {
        List<Map> submitted = new ArrayList<>();
        CameraController controller = controller(submitted);
        controller.aeBase = 2;
        // A listener registered before the apply is expected to be completed once the request has
        // been submitted.
        CompletableDeferred<Object> applied = CompletableDeferredKt.CompletableDeferred(null);
        controller.listeners.add(applied);

        // Variant 12 with a single template-3 use case leaves zoom at 3 and submits one request
        // carrying AE 1, AF 3 and AWB 0.
        new TaskSuspendLambda(null, Set.of(useCase(3)), controller, 12).invokeSuspend(Unit.INSTANCE);
        assertEquals(3, controller.zoom);
        Map request = submitted.get(0);
        assertEquals(1, request.get(CaptureRequest.CONTROL_AE_MODE));
        assertEquals(3, request.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(0, request.get(CaptureRequest.CONTROL_AWB_MODE));
        assertTrue(applied.isCompleted());

        // Reapplying the identical set submits nothing. Adding a template-2 use case drops zoom to
        // 1 and submits a second request whose AF mode is 1, so the list grows only when the
        // template set changes.
        new TaskSuspendLambda(null, Set.of(useCase(3)), controller, 12).invokeSuspend(Unit.INSTANCE);
        new TaskSuspendLambda(null, Set.of(useCase(3), useCase(2)), controller, 12).invokeSuspend(Unit.INSTANCE);
        assertEquals(1, controller.zoom);
        assertEquals(2, submitted.size());
        assertEquals(1, submitted.get(1).get(CaptureRequest.CONTROL_AF_MODE));

        // Variant 13 given a session info submits no further request here.
        new TaskSuspendLambda(null, controller, new support.SessionInfo(9), 13).invokeSuspend(Unit.INSTANCE);
        assertEquals(2, submitted.size());
        // A session that throws makes refresh complete the listener exceptionally with that
        // exception's message. A null session instead completes it with a fixed not-active
        // message.
        controller.session = (parameters, type, options) -> {
            throw new IllegalStateException("closed");
        };
        CompletableDeferred<Object> failed = CompletableDeferredKt.CompletableDeferred(null);
        // set(0, ...) replaces the earlier listener, so each refresh outcome is observed on a
        // fresh deferred.
        controller.listeners.set(0, failed);
        controller.refresh();
        assertEquals("closed", failed.getCompletionExceptionOrNull().getMessage());
        controller.session = null;
        CompletableDeferred<Object> inactive = CompletableDeferredKt.CompletableDeferred(null);
        controller.listeners.set(0, inactive);
        controller.refresh();
        assertEquals("Camera is not active.", inactive.getCompletionExceptionOrNull().getMessage());
    }

    @Test
    public void highFrameRateCheckAndSurfaceReportedInvalid() {
        // Config with template -1 and a 30 to 60 range. Variant 11 returns true when this item is
        // in the list and false for the 15 to 30 use case alone.
        ConfigItem fast = new ConfigItem(new ConfigValue(new Config(-1, new Range<>(30, 60))));
        assertEquals(true, new TaskSuspendLambda(new ConfigHolder(), List.of(useCase(3), fast), null, 11).invokeSuspend(Unit.INSTANCE));
        assertEquals(false, new TaskSuspendLambda(new ConfigHolder(), List.of(useCase(3)), null, 11).invokeSuspend(Unit.INSTANCE));

        pipe.Selector selector = new pipe.Selector(Set.of(useCase(3)), true);
        config.DeferrableSurface surface = new config.DeferrableSurface();
        // Variant 14 closes the surface held by the holder. A holder with a null surface raises
        // NullPointerException rather than being skipped.
        new TaskSuspendLambda(selector, new config.SurfaceHolder(surface), null, 14).invokeSuspend(Unit.INSTANCE);
        assertTrue(surface.closed);
        try {
            new TaskSuspendLambda(selector, new config.SurfaceHolder(null), null, 14).invokeSuspend(Unit.INSTANCE);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void captureCoroutineResumesWithTheSubmittedCapture() {
        async.DeferredJob outcome = new async.DeferredJob();
        List<Object> args = new ArrayList<>();
        // The capture function records the params and timeout it receives and hands back a
        // deferred that is not yet complete.
        CaptureController owner = new CaptureController((triggers, clears, params, config, options, timeout) -> {
            args.add(params);
            args.add(timeout);
            return outcome;
        });
        Object[] result = new Object[1];
        Continuation<Object> done = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
                result[0] = value;
            }
        };
        List<Object> params = List.of("still");
        CaptureCoroutine capture = new CaptureCoroutine(owner, done, List.of(), List.of(), params,
                new capture.CaptureConfig(), new capture.CaptureOptions(), 500L);
        // invoke returns the suspension marker because the deferred is not done. Completing the
        // deferred later resumes the continuation with the capture result, and the params and the
        // 500 timeout reach the capture function unchanged.
        assertSame(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), capture.invoke(GlobalScope.INSTANCE, done));
        outcome.complete("image");
        assertEquals("image", result[0]);
        assertEquals(List.of(params, 500L), args);
    }

    @Test
    public void flashStopsRepeatingOnlyWithQuirkStillTemplateAndFlashAe() {
        ArrayList<Object> requests = new ArrayList<>();
        // The first request uses template 2 and the second sets AE mode 3, yet the check stays
        // false until the quirk is registered.
        requests.add(new CaptureRequestConfig(new CaptureRequestConfig.Template(2), Map.of()));
        requests.add(new CaptureRequestConfig(null, Map.<CaptureRequest.Key<?>, Object>of(CaptureRequest.CONTROL_AE_MODE, 3)));
        assertFalse(CameraUtils.Companion.shouldStopRepeatingForFlash(requests));
        Object quirk = new androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk();
        // Camera2Quirks.get() returns a shared registry, so the quirk is removed in finally to
        // keep it out of other tests.
        camera2.Camera2Quirks.get().quirks.add(quirk);
        try {
            assertTrue(CameraUtils.Companion.shouldStopRepeatingForFlash(requests));
            // Switching the AE mode to 1 turns the result back to false, so the quirk, the
            // template and the AE mode all take part.
            requests.set(1, new CaptureRequestConfig(null, Map.<CaptureRequest.Key<?>, Object>of(CaptureRequest.CONTROL_AE_MODE, 1)));
            assertFalse(CameraUtils.Companion.shouldStopRepeatingForFlash(requests));
        } finally {
            camera2.Camera2Quirks.get().quirks.remove(quirk);
        }
    }

    @Test
    public void encoderInfoIsWrappedForRejectedSizes() {
        // The stub supports width 640 only and reports no width or height ranges.
        EncoderInfo info = new EncoderInfo() {
            public boolean isSizeSupported(int w, int h) { return w == 640; }
            public Range<Integer> getSupportedWidths() { return null; }
            public Range<Integer> getSupportedHeights() { return null; }
        };
        // A size the info already supports returns the same instance, while an unsupported size
        // returns a wrapper. Wrapping that wrapper again returns it unchanged; afterwards it
        // accepts both 1920x1080 and 1280x720 but still rejects 320x240.
        assertSame(info, CameraUtils.Companion.wrapEncoderInfo(info, new Size(640, 480)));
        EncoderInfo wrapped = CameraUtils.Companion.wrapEncoderInfo(info, new Size(1920, 1080));
        assertSame(wrapped, CameraUtils.Companion.wrapEncoderInfo(wrapped, new Size(1280, 720)));
        assertTrue(wrapped.isSizeSupported(1920, 1080) && wrapped.isSizeSupported(1280, 720));
        assertFalse(wrapped.isSizeSupported(320, 240));
    }
}
