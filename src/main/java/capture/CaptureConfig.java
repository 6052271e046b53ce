package capture;

/** The settings of a capture request. */
public class CaptureConfig {
}
