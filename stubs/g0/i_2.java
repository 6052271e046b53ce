package g0;

import android.graphics.Rect;
import android.util.Size;

/** Camera input info of one output: size, crop rect, camera (may be null), rotation, mirroring. */
public final class i_2 {
    public final Size a;
    public final Rect b;
    public final m0.d0_2 c;
    public final int d;
    public final boolean e;

    public i_2(Size a, Rect b, m0.d0_2 c, int d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
