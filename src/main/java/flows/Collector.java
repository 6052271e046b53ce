package flows;

import emitters.EmitTarget;

/** Sends its values to a target; the argument is passed on unread (Unit from Java callers). */
public interface Collector {
    Object collect(EmitTarget target, Object argument);
}
