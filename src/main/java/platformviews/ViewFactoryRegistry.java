package platformviews;

import java.util.HashMap;
import java.util.Map;

/**
 * Platform view factories by view type.
 */
public final class ViewFactoryRegistry {
    public final Map<String, Object> factories = new HashMap<>();
}
