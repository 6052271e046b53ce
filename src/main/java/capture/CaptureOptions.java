package capture;

/** Options a capture request is submitted with. */
public class CaptureOptions {
}
