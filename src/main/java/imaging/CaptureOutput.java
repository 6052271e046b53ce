package imaging;

/** One output of a capture, handed to a consumers.OutputConsumer. */
public interface CaptureOutput {
}
