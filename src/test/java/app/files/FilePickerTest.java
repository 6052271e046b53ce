/*
 * Exercises the file picker's method channel through Start.call on a launched AppActivity. Channel
 * errors are turned into "code: message" strings, so success and failure replies can be compared
 * as plain values. The tests cover saving into the Downloads media collection and its failure,
 * picking the file named in Start.picked, the out-of-memory reply when delivering a result throws,
 * and the map that PickedFile sends back.
 */
package app.files;

import static org.junit.Assert.*;

import android.net.Uri;
import android.provider.MediaStore;

import app.main.AppActivity;
import app.main.Start;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import channel.ResultCallback;
import picker.PickRequest;

/** File picker pick result and out-of-memory error, save and save error, picked-file map, through the picker channel. */
@RunWith(RobolectricTestRunner.class)
public class FilePickerTest {
    private static final String CHANNEL = "miguelruivo.flutter.plugins.filepicker";
    private final List<Object> replies = new ArrayList<>();
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    /**
     * CodecException carries the error code sent over the channel, and returning it as text lets
     * one assert check either outcome.
     */
    private Object call(String method, Map<String, Object> arguments) throws Exception {
        try {
            return Start.call(activity, CHANNEL, method, arguments);
        } catch (codecerrors.CodecException e) {
            return e.code + ": " + e.getMessage();
        }
    }

    @Test
    public void saveInsertsTheFileAndRepliesWithItsPathOnTheMainThread() throws Exception {
        Map<String, Object> arguments = Map.of("fileName", "a.txt", "initialDirectory", "Download/app");
        // A successful save replies with a path under the Downloads content URI followed by a
        // slash.
        assertTrue(((String) call("save", arguments)).startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.getPath() + "/"));
        // a media store that takes no new file
        Robolectric.buildContentProvider(share.ShareFileProvider.class).create(MediaStore.AUTHORITY);
        // With that provider registered the insert fails, and the reply names both the file and
        // the collection URI.
        assertEquals("Error while saving file: Could not create a.txt in " + MediaStore.Downloads.EXTERNAL_CONTENT_URI, call("save", arguments));
    }

    @Test
    public void pickDeliversResultOrOutOfMemoryError() throws Exception {
        File file = new File(activity.getFilesDir(), "p.txt");
        Files.write(file.toPath(), "hello".getBytes());
        // The pick result comes from Start.picked: first a readable file, then a path that does
        // not exist, then null.
        Start.picked = file.getPath();
        Map picked = (Map) ((List) call("any", Map.of("allowMultipleSelection", false))).get(0);
        assertEquals("p.txt", picked.get("name"));
        // size is a Long, and "hello" gives 5 bytes.
        assertEquals(5L, picked.get("size"));
        // The identifier is a content URI on the app's share provider, and path points to a file
        // that holds the same bytes.
        assertEquals("app.main.flutter.share_provider", Uri.parse((String) picked.get("identifier")).getAuthority());
        assertEquals("hello", new String(Files.readAllBytes(new File((String) picked.get("path")).toPath())));
        Start.picked = file.getPath() + "x";
        // A path that does not exist gives an error whose text includes FileNotFoundException,
        // while a null pick gives a null reply.
        assertTrue(((String) call("image", Map.of())).contains("FileNotFoundException"));
        Start.picked = null;
        assertNull(call("video", Map.of()));

        ResultCallback tooLarge = new ResultCallback() {
            @Override
            public void onResult(Object value) {
                throw new OutOfMemoryError();
            }

            @Override
            public void onError(String code, String message, Object details) {
                replies.add(code + ": " + message);
            }
        };
        // Kind 1 delivers the result list to the PickRequest; when onResult throws
        // OutOfMemoryError, the task reports it through onError with the code out_of_memory.
        new MainThreadTask(1, new PickRequest(tooLarge), List.of("y")).run();
        assertEquals(List.of("out_of_memory: Selected files are too large to load into memory."), replies);
    }

    @Test
    public void pickedFileMap() {
        HashMap<String, Object> handle = new HashMap<>();
        // toMap turns the Uri into its string, keeps size as a Long and stores the handle map
        // under safHandle.
        Map map = new PickedFile("/p/a.txt", "a.txt", Uri.parse("content://x/1"), 5L, handle).toMap();
        assertEquals(Map.of("path", "/p/a.txt", "name", "a.txt", "size", 5L, "identifier", "content://x/1", "safHandle", handle), map);
    }
}
