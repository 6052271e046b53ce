package app.runtime;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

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
    public final l8.b_2 counter;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, l8.b_2 counter) {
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
        t.setName(namePrefix + k8.l_2.Z(2, String.valueOf(l8.b_2.b.incrementAndGet(counter))));
        return t;
    }
}
