package g0;

import android.util.Size;

/** A stream spec; a is its resolution. */
public class v1_2 {
    public final Size a;

    public v1_2(Size a) {
        this.a = a;
    }
}
