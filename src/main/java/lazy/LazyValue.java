/*
 * Double-checked locking: the volatile read skips the lock once a value is stored, and the private
 * UNSET sentinel lets a null result be cached as well.
 */
package lazy;

import inject.ValueProvider;

/** Asks its provider once, on the first get(), and keeps the value. */
public final class LazyValue implements ValueProvider {
    private static final Object UNSET = new Object();
    private ValueProvider provider;
    private volatile Object value = UNSET;

    public LazyValue(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = this.value;
        if (result == UNSET) {
            synchronized (this) {
                result = this.value;
                if (result == UNSET) {
                    result = this.provider.get();
                    this.value = result;
                    // The provider is released once used; value is no longer UNSET, so the
                    // provider is never read again.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
