package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A copy that keeps the map's order. */
    public static Map copyMap(Map map) {
        return new LinkedHashMap<>(map);
    }
}
