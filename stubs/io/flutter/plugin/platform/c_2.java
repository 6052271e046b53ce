package io.flutter.plugin.platform;

import android.app.Activity;
import android.view.View;

import app.runtime.DispatchRunnable;
import app.runtime.WindowStateController;

/** Reports system UI visibility changes of the platform plugin's window to Dart. */
public final class c_2 implements View.OnSystemUiVisibilityChangeListener {
    public final WindowStateController b;

    public c_2(WindowStateController plugin) {
        this.b = plugin;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        ((Activity) b.holder).getWindow().getDecorView().post(new DispatchRunnable(this, visibility, 3));
    }
}
