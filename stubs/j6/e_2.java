// Stand-in for the Android KeyStore and the secure-storage cipher factory: one in-memory AES key.
package j6;

import android.content.Context;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays the cipher factory (d, a, f), a stored key (y, b) and the storage options (c, f()).
 */
public class e_2 {
    private static final SecretKeySpec KEY = new SecretKeySpec(new byte[16], "AES");

    /** The options' marker of the current algorithms. */
    public Object c;
    private boolean hasOldKey = true;

    /** A cipher ready to encrypt: the unlocked one when given, else a new one on the stand-in key. */
    public Cipher d(Context context, Cipher unlocked) throws Exception {
        if (unlocked != null) {
            return unlocked;
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, KEY);
        return cipher;
    }

    /** Whether an old (pre-migration) key exists. */
    public boolean a() {
        return hasOldKey;
    }

    /** Whether an old key is to be deleted after migration: the stand-in's options always ask for it. */
    public boolean f() {
        return true;
    }

    /** The old key. */
    public e_2 f(Context context) {
        return this;
    }

    /** Loads the old key; the stand-in's key is in memory. */
    public void y() {
    }

    /** Deletes the key. */
    public void b(Context context) {
        hasOldKey = false;
    }
}
