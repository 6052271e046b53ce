// Stand-in for the CameraX instance (camera hardware host): camera repository, coordinator, use-case parts.
package g0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A camera repository (a_3, also n), the camera coordinator (g.e, also k.k), the use-case parts
 * (k.l, k.m) and the use-case config (o).
 */
public class y_2 {
    public final Repo a_3 = new Repo();
    public final Repo n = a_3;
    public final Parts g = new Parts();
    public final Parts k = g;
    public final MutableStateFlow<Object> o = StateFlowKt.MutableStateFlow(null);

    public y_2() {
        r.e_2 coordinator = new r.e_2();
        coordinator.c = a_3;
        g.e = coordinator;
        g.k = coordinator;
    }

    /** The cameras, and the listeners (n) told about them. */
    public static final class Repo {
        public final Set<Object> cameras = new LinkedHashSet<>();
        public final List<Object> n = new ArrayList<>();

        public Set<Object> c() {
            synchronized (cameras) {
                return new LinkedHashSet<>(cameras);
            }
        }

        /** The host took a camera away: it is dropped and the listeners are told. */
        public void remove(m0.d0_2 camera) {
            synchronized (cameras) {
                cameras.remove(camera);
            }
            for (Object listener : n) {
                ((m0.h0_2) listener).c(camera);
            }
        }
    }

    public static final class Parts {
        public Object e;
        public Object k;
        public Object l;
        public Object m;
    }
}
