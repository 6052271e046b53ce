package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

/**
 * Completion handlers, by role: 4 passes the first job's outcome on to a CompletableDeferred, 5
 * completes a futures.FutureCompleter from a Deferred, 8 completes a list of CompletableDeferred
 * signals once a capture request finishes (its second argument, the controller, is not needed).
 */
public final class x0_2 implements Function1<Throwable, Unit> {
    private final int role;
    private final Object first;
    private final Object second;

    public x0_2(int role, Object first, Object second) {
        this.role = role;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (role) {
            case 4:
                complete((CompletableDeferred<Object>) second, cause, (Deferred<?>) first);
                break;
            case 5: {
                futures.FutureCompleter completer = (futures.FutureCompleter) first;
                if (cause == null) {
                    completer.set(((Deferred<?>) second).getCompleted());
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                break;
            }
            default:
                for (Object signal : (List<?>) first) {
                    complete((CompletableDeferred<Object>) signal, cause, null);
                }
        }
        return Unit.INSTANCE;
    }

    private static void complete(CompletableDeferred<Object> target, Throwable cause, Deferred<?> source) {
        if (cause != null) {
            target.completeExceptionally(cause);
        } else {
            target.complete(source == null ? Unit.INSTANCE : source.getCompleted());
        }
    }
}
