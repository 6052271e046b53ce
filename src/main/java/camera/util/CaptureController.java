package camera.util;

import java.util.List;

import capture.CaptureConfig;
import capture.CaptureOptions;

/** Hands capture requests to the processor that submits them to the camera. */
public class CaptureController {
    /** Submits one capture; the answer is an async.DeferredJob that completes with its outcome. */
    public interface Processor {
        Object submit(List<Object> triggers, List<Object> clears, List<Object> captureParams,
                CaptureConfig config, CaptureOptions options, long timeout);
    }

    private final Processor processor;

    public CaptureController(Processor processor) {
        this.processor = processor;
    }

    public static Processor processorOf(CaptureController controller) {
        return controller.processor;
    }
}
