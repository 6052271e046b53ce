package storage;

public final class FileWriter {
    private FileWriter() {
    }

    /** Hands the path of a saved file to its sink. */
    public static void write(String path, FileSink sink) {
        sink.onFileSaved(path);
    }
}
