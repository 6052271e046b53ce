package l8;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** An atomic int, updated through {@link #b}. */
public final class b_2 {
    public static final AtomicIntegerFieldUpdater<b_2> b = AtomicIntegerFieldUpdater.newUpdater(b_2.class, "a");

    public volatile int a;

    public b_2(int initial) {
        this.a = initial;
    }
}
