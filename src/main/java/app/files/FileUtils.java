package app.files;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public final class FileUtils {
    private FileUtils() {
    }

    /** Grants this app the given URI permission flags on uri. */
    public static void grantPermission(Activity activity, Uri uri, int flags) {
        activity.grantUriPermission(activity.getPackageName(), uri, flags);
    }

    /** Inserts a file entry named fileName under the relative folder dirName of collection uri. */
    public static Uri insertFile(Activity activity, Uri uri, String dirName, String fileName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirName);
        Uri inserted = activity.getContentResolver().insert(uri, values);
        if (inserted == null) {
            throw new IOException("Could not create " + fileName + " in " + uri);
        }
        return inserted;
    }
}
