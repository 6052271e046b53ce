package g0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Selects a camera: the one with the given id, or the first when the id is null; a holds its filters. */
public class u_2 {
    public final List<Object> a = new ArrayList<>();
    private final String id;

    public u_2(String id) {
        this.id = id;
    }

    public m0.d0_2 c(Set<?> cameras) {
        for (Object camera : cameras) {
            m0.d0_2 internal = (m0.d0_2) camera;
            if (id == null || id.equals(internal.p().j())) {
                return internal;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
