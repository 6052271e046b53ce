package app.bridge;

/** Receives the outcome of a storage migration. */
public interface StorageMigrationCallback {
    void onSuccess(Object result);

    void a(Exception error);
}
