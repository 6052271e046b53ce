/*
 * A Callable that returns null whatever type it was built with.
 */
package app.textclassifier.loader;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public final int type;

    public NullCallable(int type) {
        this.type = type;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches return null, so type has no effect on the result.
        switch (this.type) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
