package s0;

import java.util.ArrayList;
import java.util.List;

/** A camera use-case adapter: its camera (i), secondary camera (j, may be null) and attached use cases (a). */
public class e_2 {
    public final m0.d0_2 i;
    public final m0.d0_2 j;
    public final m0.b_2 b;
    public final List<Object> a = new ArrayList<>();

    public e_2(m0.d0_2 i, m0.d0_2 j, m0.b_2 b, m0.b_2 secondaryInfo, g0.c0_2 composition,
            g0.c0_2 secondaryComposition, r.e_2 coordinator, j1.c_2 surfaceManager, m0.a3_2 configFactory) {
        this.i = i;
        this.j = j;
        this.b = b;
    }
}
