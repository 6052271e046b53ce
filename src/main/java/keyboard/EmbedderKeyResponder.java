package keyboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Physical key to logical key of the keys held down.
 */
public final class EmbedderKeyResponder implements KeyResponder {
    public final Map<Long, Long> pressedKeys = new HashMap<>();
}
