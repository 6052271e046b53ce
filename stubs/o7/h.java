package o7;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A synchronized lazy value. */
public final class h implements kotlin.Lazy {
    private final kotlin.Lazy lazy;

    public h(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
