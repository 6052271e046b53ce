package m0;

import java.util.List;

/** An output config: surface, shared surfaces, mirror mode, surface group id, dynamic range. */
public final class k_2 {
    public final a1_2 a;
    public final List b;
    public final int c;
    public final int d;
    public final g0.e0_2 e;

    public k_2(a1_2 a, List b, int c, int d, g0.e0_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
