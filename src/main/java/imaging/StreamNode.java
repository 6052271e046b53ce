package imaging;

/** A captured image; closing it gives its buffer back. */
public interface StreamNode extends AutoCloseable {
    @Override
    void close();
}
