package app.runtime;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;

/**
 * A {@link ThreadFactory} that wraps an existing delegate and renames each thread it creates
 * to {@code namePrefix} followed by the next value of {@code counter}.
 *
 * <p>The delegate only creates the thread; its default name is overwritten in
 * {@link #newThread}.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String namePrefix;
    public final AtomicInteger counter;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, AtomicInteger counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = delegate.newThread(r);
        // A null thread from the delegate fails here with NullPointerException rather than later
        // inside setName.
        Objects.requireNonNull(t);
        // Each new thread advances this factory's counter, so threads from one factory get
        // successive suffixes after the same prefix.
        t.setName(namePrefix + StringsKt.padStart(String.valueOf(counter.incrementAndGet()), 2, '0'));
        return t;
    }
}
