// Stand-in for the secure-storage plugin's store: data re-encrypted into SharedPreferences.
package i6;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/** The store: its cipher factory (e), context (b), current cipher (d) and options (a_3). */
public class e_2 {
    public final j6.e_2 e;
    public final Context b;
    public Cipher d;
    public final j6.e_2 a_3;
    /** The options whose algorithms are current. */
    public app.bridge.SecureStorageOptions c;

    public e_2(Context b, j6.e_2 e, j6.e_2 a_3) {
        this.b = b;
        this.e = e;
        this.a_3 = a_3;
    }

    /** Records the options' algorithms as the current ones. */
    public void x(app.bridge.SecureStorageOptions options) {
        c = options;
    }

    /** Encrypts every value with the cipher and stores it, Base64, under its key. */
    public static void h(HashMap<?, ?> data, SharedPreferences preferences, Cipher cipher) throws Exception {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            byte[] plain = String.valueOf(entry.getValue()).getBytes(StandardCharsets.UTF_8);
            editor.putString((String) entry.getKey(), Base64.getEncoder().encodeToString(cipher.doFinal(plain)));
        }
        if (!editor.commit()) {
            throw new IllegalStateException("Could not store the re-encrypted data");
        }
    }
}
