package c1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The lifecycle cameras by (owner, camera id) key; a guards b. */
public class g_2 {
    public final Object a = new Object();
    public final Map<a_2, b_2> b = new HashMap<>();

    /** Attaches the group's use cases to the camera. */
    public void a(b_2 camera, f3.a_2 group, r.e_2 coordinator) {
        synchronized (a) {
            synchronized (camera.k.a) {
                for (Object useCase : group.g) {
                    if (!camera.k.a.contains(useCase)) {
                        camera.k.a.add(useCase);
                    }
                }
            }
        }
    }

    /** Creates and keeps the camera of an owner and an adapter. */
    public b_2 b(androidx.lifecycle.t_2 owner, s0.e_2 adapter, g0.u1_2 config) {
        b_2 camera = new b_2(owner, adapter);
        synchronized (a) {
            b.put(new a_2(System.identityHashCode(owner), adapter.b.j()), camera);
        }
        return camera;
    }

    public Iterable<b_2> d() {
        synchronized (a) {
            return new ArrayList<>(b.values());
        }
    }

    /** Detaches every use case from the cameras of the given keys; the cameras stay. */
    public void l(HashSet<?> keys) {
        synchronized (a) {
            for (Object key : keys) {
                b_2 camera = b.get(key);
                if (camera != null) {
                    synchronized (camera.k.a) {
                        camera.k.a.clear();
                    }
                }
            }
        }
    }

    public void m(b_2 camera) {
        synchronized (a) {
            b.values().remove(camera);
        }
    }
}
