package l8;

import java.util.concurrent.atomic.AtomicBoolean;

/** An atomic boolean. */
public final class a_2 extends AtomicBoolean {
    public a_2(boolean initial) {
        super(initial);
    }

    /** Sets the flag if it was clear; true when this call set it. */
    public boolean a() {
        return compareAndSet(false, true);
    }

    public boolean b() {
        return get();
    }
}
