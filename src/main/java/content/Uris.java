package content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class Uris {
    private Uris() {
    }

    /** The content URI under authority that serves file. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
