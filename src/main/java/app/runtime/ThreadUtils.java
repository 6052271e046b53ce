package app.runtime;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers for creating scheduled thread pools and named thread factories.
 */
public abstract class ThreadUtils {
    public static final ThreadFactory DEFAULT_THREAD_FACTORY;
    public static final int[] THREAD_PRIORITIES;

    static {
        DEFAULT_THREAD_FACTORY = Executors.defaultThreadFactory();
        // getClass() acts as a null check and throws NullPointerException on null.
        Objects.requireNonNull(DEFAULT_THREAD_FACTORY);
        // Ten values ordered from 19 down to -8. In android.os.Process terms, lower numbers mean
        // higher scheduling priority.
        THREAD_PRIORITIES = new int[]{19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
    }

    /**
     * Creates a scheduled thread pool with the given number of threads.
     *
     * @param factory The factory for the pool's threads.
     * @param threads The number of threads; a count below 1 is reported as an error.
     * @return A {@link ScheduledExecutorService}.
     */
    public static ScheduledExecutorService newScheduledPool(PriorityThreadFactory factory, int threads) {
        // Zero or negative counts never reach the pool constructor. They throw
        // IllegalArgumentException with the count in the message.
        if (threads > 0) {
            return Executors.newScheduledThreadPool(threads, factory);
        }
        throw new IllegalArgumentException("Threads (" + threads + ") must be > 0");
    }

    /**
     * Wraps {@code factory} so that its threads are named {@code s} plus a counter that is
     * fresh for each call.
     */
    public static NamedThreadFactory createNamedThreadFactory(ThreadFactory factory, String s) {
        // Null-checks factory before anything is built.
        Objects.requireNonNull(factory);
        // A fresh counter per call, so each returned factory numbers its threads independently.
        return new NamedThreadFactory(factory, s, new AtomicInteger(0));
    }
}
