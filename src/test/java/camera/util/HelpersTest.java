/*
 * Collects tests for standalone CameraHelper and CameraUtils helpers. They cover reading a
 * metadata table from a memory-mapped font file, building SQL placeholders and copying a cursor
 * with large blobs. They also cover JSON wrapping, two string helpers, permission status and
 * bundle reads. A small CameraUtils subclass stubs its callbacks so that createClient can be
 * checked for passing the options and handlers through to buildClient. Each test builds its own
 * inputs, and only the Application context is shared.
 */
package camera.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Context;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.*;
import android.os.Process;
import java.io.*;
import java.math.BigDecimal;
import java.nio.*;
import java.nio.channels.FileChannel;
import java.nio.file.*;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Emoji metadata; placeholders and oversized cursors; small helpers and the client builder. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Writes a 96-byte file whose header and table records are big-endian, with the given tag in
     * the second record and the given entry value at offset 60, then maps it read-only. The
     * expected reader values follow from the little-endian fields: 72 + 8 gives position 80, 80 -
     * 4 gives vtable start 76, and the short at 76 gives size 6.
     */
    private static MappedByteBuffer font(int secondTable, int entry) throws IOException {
        ByteBuffer font = ByteBuffer.allocate(96);
        font.putInt(0x00010000).putShort((short) 2).position(12);
        font.putInt(0x68656164).putInt(0).putInt(0).putInt(0);
        font.putInt(secondTable).putInt(0).putInt(44).putInt(0);
        font.position(56);
        font.putInt(1).putInt(entry).putInt(28);
        font.order(ByteOrder.LITTLE_ENDIAN).putInt(72, 8).putInt(80, 4).putShort(76, (short) 6);
        File file = File.createTempFile("font", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), font.array());
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, 96);
        }
    }

    @Test
    public void emojiMetadataIsFoundInTheMetaTable() throws IOException {
        // Two of the entry values give position 80, while a third entry value, or a different
        // second-table tag, yields null.
        MappedByteBuffer buffer = font(0x6D657461, 0x456D6A69);
        metadata.MetadataTable table = CameraHelper.readMetadata(buffer);
        assertEquals(80, table.position);
        assertEquals(76, table.vtableStart);
        assertEquals(6, table.vtableSize);
        assertEquals(80, CameraHelper.readMetadata(font(0x6D657461, 0x656D6A69)).position);
        assertNull(CameraHelper.readMetadata(font(0x6D657461, 0x6E6F6E65)));
        assertNull(CameraHelper.readMetadata(font(0x6E616D65, 0x456D6A69)));
    }

    @Test
    public void placeholdersAndOversizedCursorCopy() {
        StringBuilder sql = new StringBuilder("id IN (");
        // Count 3 appends three comma-separated marks and count 0 appends nothing.
        CameraHelper.appendPlaceholders(3, sql);
        CameraHelper.appendPlaceholders(0, sql);
        assertEquals("id IN (?,?,?", sql.toString());

        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, score REAL, name TEXT, data BLOB, note TEXT)");
        for (int i = 0; i < 3; i++) {
            // Each row carries a 900,000-byte zero blob. With the flag true, readFullCursor
            // returns an in-memory MatrixCursor holding every column, nulls included. With the
            // flag false it returns some other cursor.
            db.execSQL("INSERT INTO t VALUES (?, ?, ?, zeroblob(900000), NULL)", new Object[] {i, i + 0.5, "n" + i});
        }
        androidx.room.n_2 room = new androidx.room.n_2(db);
        sqlite.SqlQuery query = new sqlite.SqlQuery("SELECT * FROM t WHERE id >= ?", new String[] {"0"});
        Cursor copy = CameraUtils.Companion.readFullCursor(room, query, true);
        assertTrue(copy instanceof MatrixCursor);
        assertTrue(copy.getCount() == 3 && copy.moveToLast());
        assertEquals(Arrays.asList(2L, 2.5, "n2", 900_000, true),
                Arrays.asList(copy.getLong(0), copy.getDouble(1), copy.getString(2), copy.getBlob(3).length, copy.isNull(4)));
        assertFalse(CameraUtils.Companion.readFullCursor(room, query, false) instanceof MatrixCursor);
    }

    @Test
    public void jsonWrappingAndStringHelpers() {
        // null becomes JSONObject.NULL. String-keyed maps and lists convert recursively, while a
        // non-string key or an unsupported object yields null. A BigDecimal becomes its string,
        // and a primitive array becomes a JSON array.
        assertSame(JSONObject.NULL, CameraHelper.wrapForJson(null));
        assertEquals("{\"k\":[1,\"a\",null]}", CameraHelper.wrapForJson(Map.of("k", Arrays.asList(1, "a", null))).toString());
        assertNull(CameraHelper.wrapForJson(Map.of(1, "v")));
        assertEquals("1.5", CameraHelper.wrapForJson(new BigDecimal("1.5")));
        assertNull(CameraHelper.wrapForJson(new Point(1, 2)));
        assertEquals("[1,2]", CameraHelper.wrapForJson(new int[] {1, 2}).toString());

        // interleave alternates characters starting with the first string and gives null for 'a'
        // and 'abc'. toggleCase lower-cases ASCII capitals only, keeps non-ASCII letters such as
        // Ü, and returns the input instance when nothing changes.
        assertEquals("abcde", CameraHelper.interleave("ace", "bd"));
        assertNull(CameraHelper.interleave("a", "abc"));
        assertEquals("abc-z@[\u00dc", CameraHelper.toggleCase("aBC-Z@[\u00dc"));
        String lower = "abc";
        assertSame(lower, CameraHelper.toggleCase(lower));

        // The EBADF message with an IOException cause counts as a getsockname failure, while the
        // shorter message without a cause does not.
        assertTrue(CameraUtils.Companion.isGetsocknameFailure(new AssertionError("getsockname failed: EBADF", new IOException())));
        assertFalse(CameraUtils.Companion.isGetsocknameFailure(new AssertionError("getsockname failed")));
    }

    @Test
    public void permissionStatusAndRequiredBundle() {
        // Status is -1 before the grant and 0 after it. It becomes -2 once the camera app-op is
        // set to ignored, while INTERNET, with no app-op mode set, reports 0 once granted.
        assertEquals(-1, CameraHelper.getPermissionStatus(context, Manifest.permission.CAMERA));
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(0, CameraHelper.getPermissionStatus(context, Manifest.permission.CAMERA));
        context.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, CameraHelper.getPermissionStatus(context, Manifest.permission.CAMERA));
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET);
        assertEquals(0, CameraHelper.getPermissionStatus(context, Manifest.permission.INTERNET));

        Bundle saved = new Bundle();
        Bundle inner = new Bundle();
        saved.putBundle("state", inner);
        saved.putString("text", "x");
        // getRequiredBundle returns the nested bundle, and null when the key holds a non-bundle
        // value.
        assertSame(inner, CameraHelper.getRequiredBundle("state", saved));
        assertNull(CameraHelper.getRequiredBundle("text", saved));
    }

    /**
     * Stubs the callbacks with no-ops so that only buildClient matters. buildClient records the
     * options and both handlers and returns a fixed client.
     */
    private static class Builder extends CameraUtils {
        final api.ApiClient client = new api.ApiClient() { };
        final List<Object> got = new ArrayList<>();

        @Override public void onPigeonCall(app.bridge.CallbackChannel call) { }
        @Override public void setActive(boolean active) { }
        @Override public void setPaused(boolean paused) { }
        @Override public void onRequestChanged(futures.Waiter previous, futures.Waiter current) { }
        @Override public void onThreadError(futures.Waiter request, Thread thread) { }
        @Override public void onFailure(Throwable error) { }
        @Override public boolean onEventPair(futures.FutureBase e, futures.Listener a, futures.Listener b) { return false; }
        @Override public boolean onEventObjects(futures.FutureBase e, Object a, Object b) { return false; }
        @Override public boolean onEventStates(futures.FutureBase e, futures.Waiter a, futures.Waiter b) { return false; }

        @Override
        public api.ApiClient buildClient(Context c, Looper l, client.SessionBuilder s, Object options, connection.ConnectionHandler cb, connection.ConnectionHandler listener) {
            got.addAll(Arrays.asList(options, cb, listener));
            return client;
        }
    }

    @Test
    public void clientBuilderHandsTheCallbacksOn() {
        connection.ConnectionHandler callbacks = new connection.ConnectionHandler() { };
        Builder builder = new Builder();
        // createClient returns whatever buildClient returns, passing on the options and the two
        // handlers in order.
        assertSame(builder.client, builder.createClient(context, Looper.getMainLooper(), new client.SessionBuilder(), "opts", callbacks, callbacks));
        assertEquals(Arrays.asList("opts", callbacks, callbacks), builder.got);
    }
}
