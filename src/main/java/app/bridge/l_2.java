package app.bridge;

/** The state of one camera session: camera, metadata, ids and the parts it opens with. */
public final class l_2 {
    public final String a;
    public final z.r_2 b;
    public final int c;
    public final long d;
    public final c0.n_2 e;
    public final s1_2 f;
    public final q1_2 g;
    public final v1_2 h;
    public final c0.o_2 i;
    public final f0_2 j;
    public final Object k;
    public final Object l;

    public l_2(String a, z.r_2 b, int c, long d, c0.n_2 e, s1_2 f, q1_2 g, v1_2 h, c0.o_2 i, f0_2 j,
            Object k, Object l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
