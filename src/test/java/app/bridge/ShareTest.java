/*
 * Drives the share channel on a started activity and inspects the chooser intent it starts. It
 * covers text shares, file shares copied into the share directory, and how listed MIME types
 * reduce to one type. The run helper pins the channel's contract: a null reply comes with a
 * chooser, and the unavailable reply comes with none.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.main.AppActivity;
import app.main.Start;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.ShareHelper;

/** Share intent, MIME reduction and the share cache (TaskSuspendLambda kind 9) through the share channel. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    /**
     * This helper is used only for its share directory path, the same directory the later checks
     * find the copied files in.
     */
    private final ShareHelper helper = new ShareHelper(activity.getApplicationContext(), activity);

    private Intent run(Map<String, Object> arguments) throws Exception {
        Object reply = Start.call(activity, "dev.fluttercommunity.plus/share", "share", arguments);
        // Taking the next started activity also removes it from Robolectric's queue, so each run
        // sees only its own chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(reply == null ? null : "dev.fluttercommunity.plus/share/unavailable", reply);
        assertEquals(reply == null, chooser == null);
        return chooser;
    }

    private Intent share(Map<String, Object> arguments) throws Exception {
        Intent chooser = run(arguments);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared intent travels inside the chooser under EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    private File file(String name, String content) throws Exception {
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    @Test
    public void textShare() throws Exception {
        Map<String, Object> arguments = new HashMap<>(Map.of("text", "hello", "uri", "https://x", "subject", " ", "title", "T"));
        Intent intent = share(arguments);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // When both text and uri are given, the uri is what goes out as the text.
        assertEquals("https://x", intent.getStringExtra(Intent.EXTRA_TEXT));
        // A subject consisting of only a space is left out entirely.
        assertFalse(intent.hasExtra(Intent.EXTRA_SUBJECT));
        assertEquals("T", intent.getStringExtra(Intent.EXTRA_TITLE));
        // No files are shared, so the read grant flag is not set.
        assertEquals(0, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void fileShareCopiesIntoCacheAndClearsOldCopies() throws Exception {
        File shareDir = helper.getShareDir();
        shareDir.mkdirs();
        File stale = new File(shareDir, "stale.txt");
        // A leftover file in the share directory, which the next file share is expected to delete.
        Files.write(stale.toPath(), new byte[] {1});
        String path = file("a.txt", "data").getPath();

        Intent intent = share(new HashMap<>(Map.of("paths", List.of(path), "text", "look")));
        assertFalse(stale.exists());
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("*/*", intent.getType());
        assertEquals("look", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        File copy = new File(shareDir, "a.txt");
        // The URI uses the provider authority built from the package name. It resolves to the copy
        // in the share directory, which can be read through the content resolver.
        assertEquals(activity.getPackageName() + ".flutter.share_provider", uri.getAuthority());
        assertEquals(copy.getCanonicalPath(), new File(uri.getPath()).getCanonicalPath());
        assertEquals("data", new String(activity.getContentResolver().openInputStream(uri).readAllBytes()));

        String inShareDir = new File(shareDir, "b.txt").getPath();
        // A path already inside the share directory makes the call answer unavailable with no
        // chooser, and the earlier copy survives.
        assertNull(run(new HashMap<>(Map.of("paths", List.of(path, inShareDir)))));
        assertTrue(copy.exists());
        // Paths that are not strings are answered the same way.
        assertNull(run(new HashMap<>(Map.of("paths", new ArrayList<>(List.of(1, 2))))));
        try {
            run(new HashMap<>(Map.of("paths", List.of(new File(activity.getFilesDir(), "none").getPath()))));
            fail();
        } catch (codecerrors.CodecException e) {
            assertTrue(e.getMessage().contains("The source file doesn't exist."));
        }
    }

    @Test
    public void mimeTypesReduceToACommonType() throws Exception {
        String path = file("b.png", "x").getPath();
        assertEquals("image/png", share(Map.of("paths", List.of(path), "mimeTypes", List.of("image/png", "text/plain"))).getType());
        Intent multiple = share(Map.of("paths", List.of(path, path), "mimeTypes", List.of("image/png", "image/png", "image/jpeg")));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multiple.getAction());
        assertEquals(2, multiple.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class).size());
        assertEquals("image/*", multiple.getType());
        assertEquals("*/*", share(Map.of("paths", List.of(path, path), "mimeTypes", List.of("image/png", "image/jpeg", "text/plain"))).getType());
        assertEquals("video/mp4", share(Map.of("paths", List.of(path, path), "mimeTypes", List.of("video/mp4"))).getType());
    }
}
