package app.bridge;

/** The state of one camera session: camera, metadata, ids and the parts it opens with. */
public final class CameraSessionState {
    public final String a;
    public final z.r_2 b;
    public final int c;
    public final long d;
    public final c0.n_2 e;
    public final SessionSource f;
    public final SessionListener g;
    public final CameraThreadSource h;
    public final c0.o_2 i;
    public final SessionCallbacks j;
    public final Object k;
    public final Object l;

    public CameraSessionState(String a, z.r_2 b, int c, long d, c0.n_2 e, SessionSource f,
            SessionListener g, CameraThreadSource h, c0.o_2 i, SessionCallbacks j, Object k, Object l) {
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
