package m0;

import java.util.HashMap;
import java.util.Map;

/** Extended camera config providers by identifier; a guards b. */
public final class e1_2 {
    public static final Object a = new Object();
    public static final Map<Object, Object> b = new HashMap<>();

    private e1_2() {
    }
}
