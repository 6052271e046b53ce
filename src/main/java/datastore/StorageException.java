package datastore;

import java.io.IOException;

/** A storage failure that already names the file it concerns. */
public class StorageException extends IOException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
