package s3;

import app.bridge.StorageMigrationHelper;

/** The outcome of linking an edge's consumer: kept in result, or the error. */
public final class a_2 implements r0.c_2 {
    public final int a;
    public final StorageMigrationHelper b;
    public final w0.n_2 c;
    public volatile Object result;
    public volatile Throwable error;

    public a_2(int a, StorageMigrationHelper b, w0.n_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onSuccess(Object value) {
        result = value;
    }

    @Override
    public void onFailure(Throwable error) {
        this.error = error;
    }
}
