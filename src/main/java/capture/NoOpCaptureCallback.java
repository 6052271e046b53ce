package capture;

/** A capture callback that does nothing with the events it gets. */
public class NoOpCaptureCallback extends CaptureCallback {
}
