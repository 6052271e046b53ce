/*
 * Drives DispatchTask with kind numbers 16, 7, 10 and 18 and checks that each one forwards one of
 * its arguments to the other. Kind 16 copies a PendingFrame's outcome, success or failure, into a
 * PendingResult. Kinds 7 and 10 pass a state object to a StateObserver, and kind 18 passes a
 * ModelState's value to a ValueSink. All observers append to one list, so the final assert also
 * checks the order of delivery.
 */
package app.dispatch;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

/** DispatchTask's future (16) and observer (7, 10, 18) forwarders. */
public class DispatchForwardersTest {
    @Test
    public void framesAndValuesAreForwarded() throws Exception {
        app.image.ImageResult image = new app.image.ImageResult();
        app.pending.PendingFrame frame = new app.pending.PendingFrame();
        frame.complete(image);
        app.concurrent.PendingResult result = new app.concurrent.PendingResult();
        new DispatchTask(16, frame, result).run();
        assertSame(image, result.get());
        app.pending.PendingFrame failed = new app.pending.PendingFrame();
        failed.completeExceptionally(new IOException("lost"));
        app.concurrent.PendingResult failedResult = new app.concurrent.PendingResult();
        new DispatchTask(16, failed, failedResult).run();
        // The cause of the ExecutionException is itself a wrapper, so the message "lost" is found
        // one level further down.
        assertEquals("lost", assertThrows(ExecutionException.class, failedResult::get).getCause().getCause().getMessage());

        List<Object> seen = new ArrayList<>();
        Object loaderState = new app.textclassifier.loader.LoaderState();
        Object cameraState = new app.core.CameraStateValue();
        new DispatchTask(7, loaderState, (app.camera.StateObserver) seen::add).run();
        new DispatchTask(10, cameraState, (app.camera.StateObserver) seen::add).run();
        app.model.ModelState model = new app.model.ModelState();
        model.value = "ready";
        // Kind 18 takes the sink first and the model second, which is the reverse of kinds 7 and
        // 10, and it forwards model.value rather than the model.
        new DispatchTask(18, (app.widget.ValueSink) seen::add, model).run();
        assertEquals(Arrays.asList(loaderState, cameraState, "ready"), seen);
    }
}
