package app.bridge;

import kotlin.jvm.functions.Function0;

/** Lazy initializer: kind 3 calls a provider, kind 4 asks a worker source. */
public final class LazyInitializer implements Function0 {
    public final Object source;
    public final int kind;

    public LazyInitializer(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return ((Function0) source).invoke();
        }
        return ((b0.g_2) source).a();
    }
}
