package storage;

/** Told the path of a file once it is saved. */
public interface FileSink {
    void onFileSaved(String path);
}
