/*
 * write passes the given path straight to the sink's onFileSaved.
 */
package storage;

public final class FileWriter {
    private FileWriter() {
    }

    public static void write(String path, FileSink sink) {
        sink.onFileSaved(path);
    }
}
