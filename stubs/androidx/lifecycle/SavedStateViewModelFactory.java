package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

/** Keeps what view models of the owner are built from: the application and default arguments. */
public class SavedStateViewModelFactory {
    public final Application application;
    public final LifecycleOwner owner;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, LifecycleOwner owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
