package r0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Future helpers. */
public final class f_2 {
    private f_2() {
    }

    public static s5.b_2 d(Object value) {
        return new h(value, 0);
    }

    /** The future itself; cancelling the result cancels the input. */
    public static s5.b_2 e(s5.b_2 future) {
        return future;
    }

    /** Applies {@code function} to the value once the input succeeds; failures pass through. */
    public static s5.b_2 g(s5.b_2 input, a_2 function, Executor executor) {
        h output = new h(null, 2);
        a(input, new c_2() {
            @Override
            public void onSuccess(Object value) {
                try {
                    a(function.apply(value), output, Runnable::run);
                } catch (Throwable error) {
                    output.onFailure(error);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                output.onFailure(error);
            }
        }, executor);
        return output;
    }

    /** Calls {@code callback} on {@code executor} once the future completes. */
    public static void a(s5.b_2 future, c_2 callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Throwable e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
