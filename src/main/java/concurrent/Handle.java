package concurrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A pending result that calls handler with the failure, or null, once it completes. */
public interface Handle extends Pending {
    void addListener(Function1<Throwable, Unit> handler);
}
