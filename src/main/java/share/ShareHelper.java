package share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.io.File;

import values.ValueHolder;

/**
 * Shares through the system chooser: files are copied into the share cache and served under
 * authority; flags are added to the chooser's callback PendingIntent.
 */
public final class ShareHelper {
    public final Context context;
    public final Activity activity;
    public final ValueHolder flags = () -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
    public final ValueHolder authority;

    public ShareHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.authority = () -> context.getPackageName() + ".flutter.share_provider";
    }

    public File getShareDir() {
        return new File(context.getCacheDir(), "share_plus");
    }

    /** The top-level type of a MIME type: "image" for "image/png", "*" when there is no '/'. */
    public static String typeOf(String mimeType) {
        int slash = mimeType.indexOf('/');
        return slash < 0 ? "*" : mimeType.substring(0, slash);
    }
}
