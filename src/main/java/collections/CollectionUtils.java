package collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.ValuePair;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A hash map capacity that holds size entries without growing. */
    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static void putAll(HashMap map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** The pairs as a map in their order; a later pair with the same key wins. */
    public static Map toMap(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }
}
