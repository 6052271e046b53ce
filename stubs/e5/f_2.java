package e5;

import android.os.Handler;
import android.os.Looper;

/** A handler bound to a looper. */
public class f_2 extends Handler {
    public f_2(Looper looper) {
        super(looper);
    }
}
