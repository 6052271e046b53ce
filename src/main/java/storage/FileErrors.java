package storage;

import java.io.File;
import java.io.IOException;

import datastore.StorageException;

public final class FileErrors {
    private FileErrors() {
    }

    /** A StorageException naming the file and its state when the IOException happened. */
    public static Throwable wrap(File file, IOException error) {
        return new StorageException("Unable to access " + file.getAbsolutePath() + " (exists=" + file.exists()
                + ", isFile=" + file.isFile() + ", canRead=" + file.canRead() + ", canWrite=" + file.canWrite()
                + "): " + error.getMessage(), error);
    }
}
