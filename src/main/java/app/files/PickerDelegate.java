package app.files;

import android.app.Activity;

import channel.ResultCallback;

/**
 * The file picker's pending save: the target folder and name, the URI permission flags to take,
 * and the reply that gets the saved path or the error.
 */
public final class PickerDelegate implements PathHandler, ErrorCallback {
    public final Activity activity;
    public final int flags;
    public final String dirName;
    public final String fileName;
    public final ResultCallback result;

    public PickerDelegate(Activity activity, int flags, String dirName, String fileName, ResultCallback result) {
        this.activity = activity;
        this.flags = flags;
        this.dirName = dirName;
        this.fileName = fileName;
        this.result = result;
    }

    @Override
    public void onPath(String path) {
        result.onResult(path);
    }

    @Override
    public void reportError(String message, String detail) {
        result.onError(message, detail, null);
    }
}
