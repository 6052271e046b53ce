package app.files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bridge.TaskSuspendLambda;
import channel.ResultCallback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import picker.PickRequest;

/** J27: file picker pick result and out-of-memory error, save and save error, picked-file map. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    private final List<Object> replies = new ArrayList<>();
    private final CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;

    private final ResultCallback result = new ResultCallback() {
        @Override
        public void onResult(Object value) {
            replies.add(value);
        }

        @Override
        public void onError(String code, String message, Object details) {
            replies.add(code + ": " + message);
        }
    };

    @Test
    public void saveInsertsTheFileAndRepliesWithItsPathOnTheMainThread() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickerDelegate delegate = new PickerDelegate(activity, 3, "Download/app", "a.txt", result);
        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        new TaskSuspendLambda(delegate, collection, null, 6).invoke(scope, null);
        assertTrue(replies.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertTrue(((String) replies.get(0)).startsWith(collection.getPath() + "/"));
    }

    @Test
    public void saveFailureRepliesWithError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickerDelegate delegate = new PickerDelegate(activity, 3, "Download", "a.txt", result);
        new TaskSuspendLambda(delegate, null, null, 6).invoke(scope, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertTrue(((String) replies.get(0)).startsWith("Error while saving file: "));
    }

    @Test
    public void pickDeliversResultOrOutOfMemoryError() {
        new MainThreadTask(1, new PickRequest(result), List.of("x")).run();
        ResultCallback tooLarge = new ResultCallback() {
            @Override
            public void onResult(Object value) {
                throw new OutOfMemoryError();
            }

            @Override
            public void onError(String code, String message, Object details) {
                result.onError(code, message, details);
            }
        };
        new MainThreadTask(1, new PickRequest(tooLarge), List.of("y")).run();
        assertEquals(List.of(List.of("x"), "out_of_memory: Selected files are too large to load into memory."), replies);
    }

    @Test
    public void pickedFileMap() {
        HashMap<String, Object> handle = new HashMap<>();
        Map map = new PickedFile("/p/a.txt", "a.txt", Uri.parse("content://x/1"), 5L, handle).toMap();
        assertEquals(Map.of("path", "/p/a.txt", "name", "a.txt", "size", 5L, "identifier", "content://x/1", "safHandle", handle), map);
    }
}
