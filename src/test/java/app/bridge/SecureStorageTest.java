/*
 * Tests the secure storage pieces: where configuration values are read from, how readAll reacts to
 * a non-string entry with and without reset, and the migration callbacks with and without a backup
 * file. Both callbacks append to one outcomes list, so assertions read results by their position
 * in call order. JUnit gives each test a new instance, so the list starts empty.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import app.main.AppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import securestorage.StorageCallback;
import securestorage.StorageHelper;

/** Secure storage configuration lookup, readAll with one retry, migration with and without backup. */
@RunWith(RobolectricTestRunner.class)
public class SecureStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> outcomes = new ArrayList<>();

    private final StorageCallback storageCallback = new StorageCallback() {
        @Override
        public void onSuccess(Object result) {
            outcomes.add(result);
        }

        @Override
        public void onError(Exception e) {
            outcomes.add(e);
        }
    };

    /**
     * Success is recorded as the string done whatever the result; failures arrive through a.
     */
    private final StorageMigrationCallback migrationCallback = new StorageMigrationCallback() {
        @Override
        public void onSuccess(Object result) {
            outcomes.add("done");
        }

        @Override
        public void a(Exception error) {
            outcomes.add(error);
        }
    };

    @Test
    public void configurationLookupPrefersTheNamedFile() {
        context.getSharedPreferences("FlutterSecureStorageConfiguration:app", 0).edit().putString("cipher", "named").commit();
        context.getSharedPreferences("FlutterSecureStorageConfiguration", 0).edit()
                .putString("cipher", "shared").putString("key", "sharedKey").commit();
        // Lookup tries the app-named configuration file first and falls back, key by key, to the
        // shared one. So cipher comes from the named file, key exists only in the shared file, and
        // a key found in neither gives null.
        ChannelHandler config = new ChannelHandler(context, "app");
        assertEquals("named", config.getStoredString("cipher"));
        assertEquals("sharedKey", config.getStoredString("key"));
        assertNull(config.getStoredString("missing"));
    }

    /**
     * The options name app, which selects the configuration file written in the test. resetOnError
     * is sent as a string, and an error reply is returned as its message.
     */
    private static Object readAll(AppActivity activity, String resetOnError) {
        try {
            return PlatformChannelTest.call(activity, "plugins.it_nomads.com/flutter_secure_storage", "readAll",
                    Map.of("options", Map.of("sharedPreferencesName", "app", "resetOnError", resetOnError)));
        } catch (codecerrors.CodecException e) {
            return e.getMessage();
        }
    }

    @Test
    public void readAllRetriesOnceAfterReset() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The app configuration points readAll at the secure preferences file.
        context.getSharedPreferences("FlutterSecureStorageConfiguration:app", 0).edit().putString("sharedPreferencesName", "secure").commit();
        SharedPreferences prefs = context.getSharedPreferences("secure", 0);
        prefs.edit().putString("a", "1").commit();
        assertEquals(Map.of("a", "1"), readAll(activity, "false"));

        // An int among the entries makes readAll fail, and with reset off both entries stay.
        prefs.edit().putInt("bad", 2).commit();
        assertEquals("java.lang.IllegalStateException: Stored value of bad is not a string", readAll(activity, "false"));
        assertEquals(2, prefs.getAll().size());

        // With reset on, the same failure wipes the file and the reply is an empty map.
        assertEquals(Map.of(), readAll(activity, "true"));
        assertTrue(prefs.getAll().isEmpty());
        // The same helper meets the bad entry twice. The first call resets and answers an empty
        // map, while the second reports the IllegalStateException, so the reset-and-retry is
        // granted once per helper.
        StorageHelper resetting = new StorageHelper(prefs, true);
        for (int i = 0; i < 2; i++) {
            prefs.edit().putInt("bad", 2).commit();
            resetting.readAll(storageCallback);
        }
        assertEquals(Map.of(), outcomes.get(0));
        assertTrue(outcomes.get(1) instanceof IllegalStateException);

        Exception failure = new Exception("io");
        // The error is passed on unchanged to the wrapped callback.
        new ChannelHandler(26, storageCallback, resetting).onError(failure);
        assertSame(failure, outcomes.get(2));
    }

    @Test
    public void migrationWithBackupReencryptsThenDeletesBackupAndOldKey() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("data", 0);
        SharedPreferences backup = context.getSharedPreferences("backup", 0);
        backup.edit().putString("k", "old").commit();
        j6.e_2 keys = new j6.e_2();
        i6.e_2 storage = new i6.e_2(context, keys, keys);
        Cipher cipher = keys.d(context, null);
        HashMap<String, String> data = new HashMap<>(Map.of("k", "v"));
        SecureStorageOptions options = new SecureStorageOptions();

        // Expected after success: done is recorded, and k is rewritten with a value that is
        // neither missing nor the plain v. The backup is emptied, and the cipher and options are
        // handed to storage.
        new CameraBinder(storage, cipher, data, prefs, backup, options, keys, migrationCallback).onSuccess(null);
        assertEquals(List.of("done"), outcomes);
        assertNotNull(prefs.getString("k", null));
        assertNotEquals("v", prefs.getString("k", null));
        assertTrue(backup.getAll().isEmpty());
        assertSame(cipher, storage.d);
        assertSame(options, storage.c);
        assertFalse(keys.a());
    }

    @Test
    public void migrationWithBackupFailureKeepsBackupAndReportsCancel() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("data", 0);
        SharedPreferences backup = context.getSharedPreferences("backup", 0);
        backup.edit().putString("k", "old").commit();
        j6.e_2 keys = new j6.e_2();
        i6.e_2 storage = new i6.e_2(context, keys, keys);
        // A cipher taken from getInstance without init throws IllegalStateException when used,
        // which makes the re-encryption fail.
        Cipher uninitialised = Cipher.getInstance("AES/ECB/PKCS5Padding");
        CameraBinder binder = new CameraBinder(storage, uninitialised, new HashMap<>(Map.of("k", "v")), prefs, backup,
                new SecureStorageOptions(), keys, migrationCallback);
        binder.onSuccess(null);
        // After that failure, the backup still holds old and storage.d stays null.
        assertTrue(outcomes.get(0) instanceof IllegalStateException);
        assertEquals("old", backup.getString("k", null));
        assertNull(storage.d);
        assertTrue(keys.a());

        Exception denied = new Exception("denied");
        // A failure reported through a becomes a cancel exception with a fixed message and the
        // original exception as its cause.
        binder.a(denied);
        Exception cancelled = (Exception) outcomes.get(1);
        assertEquals("Migration cancelled: Biometric authentication failed", cancelled.getMessage());
        assertSame(denied, cancelled.getCause());
    }

    @Test
    public void migrationWithoutBackupReencryptsAndReportsCancel() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("data", 0);
        j6.e_2 keys = new j6.e_2();
        i6.e_2 storage = new i6.e_2(context, keys, keys);
        // Here the fields are filled in one at a time instead of through a constructor, and no
        // backup file is involved.
        StorageMigrationHelper migration = new StorageMigrationHelper(0);
        migration.first = keys.d(context, null);
        migration.second = new HashMap<>(Map.of("k", "v"));
        migration.third = prefs;
        migration.fourth = migrationCallback;
        migration.fifth = storage;
        migration.onSuccess(null);
        assertEquals(List.of("done"), outcomes);
        assertNotNull(prefs.getString("k", null));
        assertSame(migration.first, storage.d);

        Exception denied = new Exception("denied");
        // The cancel is wrapped the same way as with a backup, and it lands second in outcomes,
        // after done.
        migration.a(denied);
        Exception cancelled = (Exception) outcomes.get(1);
        assertEquals("Migration cancelled: Biometric authentication failed", cancelled.getMessage());
        assertSame(denied, cancelled.getCause());
    }
}
