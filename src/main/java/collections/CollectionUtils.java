package collections;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import tuples.ValuePair;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A hash map capacity that holds size entries without growing. */
    public static int mapCapacity(int size) {
        if (size < 3) {
            return size + 1;
        }
        if (size < (1 << 30)) {
            return (int) (size / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static void putAll(HashMap map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** The pairs as a map in their order; a later pair with the same key wins. */
    public static Map toMap(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
