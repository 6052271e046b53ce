package m0;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** One observer of an observable value, delivering on its executor while active. */
public final class k2_2 {
    public final AtomicBoolean k = new AtomicBoolean(true);
    private final AtomicReference value;
    private final Executor executor;
    private final t1_2 observer;
    private int delivered = -1;

    public k2_2(AtomicReference value, Executor executor, t1_2 observer) {
        this.value = value;
        this.executor = executor;
        this.observer = observer;
    }

    /** Delivers the current value for {@code version} unless a newer one was already delivered. */
    public void a(int version) {
        executor.execute(() -> {
            synchronized (this) {
                if (!k.get() || version <= delivered) {
                    return;
                }
                delivered = version;
            }
            Object current = value.get();
            if (current instanceof l_2) {
                observer.b(((l_2) current).a);
            } else {
                observer.a(current);
            }
        });
    }
}
