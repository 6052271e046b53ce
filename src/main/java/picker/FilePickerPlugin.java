/*
 * Answers each channel call either by starting background work directly or by storing a
 * PickRequest in pending and starting the system picker. onActivityResult, called with the
 * picker's outcome, takes that request, gathers the chosen URIs, and copies each one into the
 * cache on the IO coroutine scope. It then posts the reply to the main looper. Only one pick can
 * wait at a time: a new pick call replaces pending, and only the request stored when the result
 * arrives gets answered.
 */
package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import app.bridge.ChannelHandler;
import app.bridge.TaskSuspendLambda;
import app.files.MainThreadTask;
import app.files.PickedFile;
import app.files.PickerDelegate;
import channel.ResultCallback;
import channels.MethodResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The file picker plug-in's handler on miguelruivo.flutter.plugins.filepicker. "save" adds the
 * file named by Dart to the downloads (TaskSuspendLambda 6). "any", "image", "video" and "audio"
 * start the system picker; its result, which the activity hands to onActivityResult, is answered
 * with the PickedFile maps of the picked files, copied into the cache (MainThreadTask 1), or null
 * when none was picked.
 */
public final class FilePickerPlugin implements messaging.CallHandler {
    /**
     * onActivityResult uses this code to tell the picker's result apart from other activities'
     * results.
     */
    private static final int REQUEST_CODE = 1;
    private final Activity activity;
    /**
     * Background scope on the IO dispatcher, shared by save work and picked-file copying.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Set by each pick call and cleared by the first matching result.
     */
    private PickRequest pending;

    public FilePickerPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall(ChannelHandler call, MethodResult result) {
        String method = (String) call.primary;
        switch (method) {
            case "save":
                // Grants read and write URI permission and passes the Dart directory and file name
                // through to the delegate, which answers through result.
                launch(new TaskSuspendLambda(new PickerDelegate(activity, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                        (String) call.argument("initialDirectory"), (String) call.argument("fileName"), reply(result)),
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI, null, 6));
                return;
            case "any":
            case "image":
            case "video":
            case "audio":
                pending = new PickRequest(reply(result));
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType(method.equals("any") ? "*/*" : method + "/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Boolean.TRUE.equals(call.argument("allowMultipleSelection"))), REQUEST_CODE);
                return;
            default:
                result.notImplemented();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, or results arriving with no pick waiting, are ignored.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PickRequest request = pending;
        // Cleared before any work starts, so the same call can never be answered twice.
        pending = null;
        Handler main = new Handler(Looper.getMainLooper());
        // A cancelled picker or a missing intent answers the call with null.
        if (resultCode != Activity.RESULT_OK || data == null) {
            main.post(new MainThreadTask(1, request, null));
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multi-select result arrives as ClipData; the null check in the loop condition skips
        // the loop for single picks.
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        // Without ClipData the single chosen URI is in getData.
        if (clip == null) {
            uris.add(data.getData());
        }
        launch((receiver, continuation) -> {
            try {
                ArrayList<HashMap> files = new ArrayList<>();
                for (Uri uri : uris) {
                    String name;
                    // Reads the display name so the cached copy keeps the user-visible file name.
                    try (Cursor cursor = activity.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                        cursor.moveToFirst();
                        name = cursor.getString(0);
                    }
                    // Copies go to cacheDir/file_picker, so a second file with the same name
                    // overwrites the earlier copy.
                    File copy = new File(new File(activity.getCacheDir(), "file_picker"), name);
                    copy.getParentFile().mkdirs();
                    try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                        common.Streams.copy(in, out, 8192);
                    }
                    // The size comes from the copied file after the copy has finished.
                    files.add(new PickedFile(copy.getPath(), name, uri, copy.length(), null).toMap());
                }
                main.post(new MainThreadTask(1, request, files));
            } catch (Exception e) {
                // Any failure answers the whole call with code "error" and the exception text;
                // copies made before the failure remain in the cache.
                main.post(() -> request.callback.onError("error", e.toString(), null));
            }
            return Unit.INSTANCE;
        });
    }

    private void launch(Function2 body) {
        // The default start schedules the body on the scope's IO dispatcher right away.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
    }

    /**
     * Forwards successes and errors to the MethodResult unchanged, so background code can answer
     * the Dart call through ResultCallback.
     */
    private static ResultCallback reply(MethodResult result) {
        return new ResultCallback() {
            @Override
            public void onResult(Object value) {
                result.success(value);
            }

            @Override
            public void onError(String code, String message, Object details) {
                result.error(code, message, details);
            }
        };
    }
}
