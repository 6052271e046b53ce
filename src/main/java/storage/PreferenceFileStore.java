package storage;

import java.io.File;

import kotlin.io.FileSystemException;

/** A file copy failed on file (and other, when given) for the given reason. */
public final class PreferenceFileStore extends FileSystemException {
    public PreferenceFileStore(File file, File other, String reason) {
        super(file, other, reason);
    }
}
