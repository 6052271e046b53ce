/*
 * A ContentProvider that opens the file at a URI's path and reports its name and size; insert,
 * update and delete change nothing.
 */
package share;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves, read-only, the file whose path a content.Uris.getUriForFile URI holds: the share
 * plug-in's copies; query gives its display name and size.
 */
public final class ShareFileProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Nothing to set up; returning true reports that the provider loaded.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored and the file is opened read-only; a missing file makes
        // open throw FileNotFoundException.
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = new File(uri.getPath());
        // Builds one row with the two OpenableColumns whatever projection, selection or sort is
        // asked for; File.length gives 0 for a missing file.
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports zero rows deleted; nothing is ever removed.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
