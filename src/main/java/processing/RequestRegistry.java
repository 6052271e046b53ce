package processing;

import java.util.HashSet;
import java.util.Set;

/** The capture requests not yet complete. */
public final class RequestRegistry {
    public final Set<RequestState> states = new HashSet<>();
}
