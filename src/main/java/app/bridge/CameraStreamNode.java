package app.bridge;

import java.util.Map;

/** A stream node: its permissions, dispatcher, camera, registry, events, settings, holder and camera info. */
public final class CameraStreamNode {
    public final StreamPermissions a;
    public final c0.o_2 b;
    public final String c;
    public final Map<?, ?> d;
    public final Map<?, ?> e;
    public final d0.h0_2 f;
    public final z.n1_2 g;
    public final m0.b_2 h;

    public CameraStreamNode(StreamPermissions a, c0.o_2 b, String c, Map<?, ?> d, Map<?, ?> e, d0.h0_2 f, z.n1_2 g, m0.b_2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
