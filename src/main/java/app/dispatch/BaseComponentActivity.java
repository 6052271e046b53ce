package app.dispatch;

/**
 * The activity base that owns the activity-result registry and the platform back behaviour that
 * the back dispatcher falls back to.
 */
public class BaseComponentActivity extends t2.x_2 {
    public final ResultRegistry resultRegistry = new ResultRegistry();

    /** Runs the platform back handling, bypassing the dispatcher a subclass routes back presses through. */
    public static void runBackFallback(BaseComponentActivity activity) {
        activity.platformBack();
    }

    private void platformBack() {
        super.onBackPressed();
    }
}
