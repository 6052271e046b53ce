/*
 * A process-wide singleton: initialize creates the instance on its first call and later calls keep
 * it, while getInstance throws until initialize has run.
 */
package transportruntime;

import android.content.Context;

import cct.CctDestination;

import runtime.ExecutorSupplier;

/** The transport runtime; initialize once before getInstance(). */
public final class RuntimeAccess {
    private static volatile RuntimeAccess instance;

    private RuntimeAccess() {
    }

    /**
     * Synchronized so concurrent first calls create exactly one instance.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new RuntimeAccess();
        }
    }

    /**
     * Reads the volatile field once into a local, so the null check and the return see the same
     * value without locking.
     */
    public static RuntimeAccess getInstance() {
        RuntimeAccess runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /**
     * Returns a new ExecutorSupplier on each call.
     */
    public ExecutorSupplier createFactory(CctDestination destination) {
        return new ExecutorSupplier();
    }
}
