package s3;

import android.util.Log;

import app.bridge.StorageMigrationHelper;

/** The outcome of linking an edge's consumer (kind 17): a failure is logged. */
public final class a_2 implements r0.c_2 {
    public a_2(int kind, StorageMigrationHelper node, w0.n_2 edge) {
    }

    @Override
    public void onSuccess(Object value) {
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("DualSurfaceProcessorNode", "Failed to link the output edge", error);
    }
}
