package video;

/**
 * Where a recording is written.
 */
public final class OutputOptions {
    public final String path;

    public OutputOptions(String path) {
        this.path = path;
    }
}
