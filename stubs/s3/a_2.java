package s3;

import android.util.Log;

import app.bridge.StorageMigrationHelper;

/** The outcome of linking an edge's consumer (kind 17): the output goes to the node's surface processor (its first field), a failure is logged. */
public final class a_2 implements r0.c_2 {
    private final StorageMigrationHelper node;

    public a_2(int kind, StorageMigrationHelper node, w0.n_2 edge) {
        this.node = node;
    }

    @Override
    public void onSuccess(Object value) {
        if (node.first instanceof r0.c_2) {
            ((r0.c_2) node.first).onSuccess(value);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("DualSurfaceProcessorNode", "Failed to link the output edge", error);
    }
}
