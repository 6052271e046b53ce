/*
 * Serves unrelated roles through the same six fields, chosen by constructor, and each method
 * assumes one layout. Built from a scope, it keeps a restartable coroutine job that LockHandle
 * cancels when the first handle is taken and relaunches after the last is released, until cancel()
 * stops it for good. Built from a view, it applies system UI flags and bar styles to an Activity
 * window. Built from an initial value, it holds that value and notifies registered k2_2 entries on
 * each change.
 */
package app.runtime;

import app.bridge.SecureStorageOptions;
import app.bridge.RestartableCleanUpCoroutine;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import d1.a1_2;

import e2.o1_2;
import e2.p1_2;
import e2.q1_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import m0.k2_2;
import m0.u1_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import m8.b0_2;

import t2.x_2;

import camera.util.SystemBarAppearance;

public final class WindowStateController implements u1_2 {

    /**
     * holder is a CoroutineScope, a view that must be an Activity, an AtomicReference or a
     * CharSequence, depending on the constructor.
     */
    public final Object holder;
    public final Object listeners;
    public final Object lock;

    public Object observers;
    public boolean active;
    /**
     * version counts live LockHandles in scope mode, holds system UI flags in window mode, and
     * counts value changes in value mode.
     */
    public int version;

    public WindowStateController(final CoroutineScope scope, final app.bridge.RestartableWork owner) {
        Objects.requireNonNull(scope);
        this.holder = scope;
        this.listeners = owner;
        this.lock = new Object();
        synchronized (lock) {
            this.observers = b0_2.s(scope, null, new app.bridge.RestartableWorkCoroutine(this, null, 8), 3);
        }
    }



    public final void cancel() {
        synchronized (lock) {
            // A second call returns here; setting active before nulling the job keeps LockHandle
            // from casting or cancelling the null observers and keeps advance() from relaunching.
            if (active) return;
            active = true;
            final Job job = (Job) observers;
            if (job != null) {
                job.cancel(null);
            }

            observers = null;
        }

        b0_2.s((CoroutineScope) holder, null, new RestartableCleanUpCoroutine(this, null, 2), 3);
    }

    public WindowStateController(x_2 view, app.bridge.ChannelHandler observers, q6.j_2 state) {
        super();
        active = false;
        a1_2 handler = new a1_2(this, 28);
        holder = view;
        this.listeners = observers;
        // The observers parameter shadows the field, so the field stays null until
        // applySystemBarStyle stores a style, and reapplyWindowStyle skips the style until then.
        observers.secondary = handler;
        lock = state;
        // LAYOUT_STABLE (256) | LAYOUT_FULLSCREEN (1024) gives 1280, the flags reapplied while
        // active is false.
        version = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }


   // -------------------------------------------------------------- Window helpers
    public final void reapplyWindowStyle() {
        // When active, all visibility flags are cleared to 0 and q0.f_2.C is called with false;
        // otherwise the flags in version are set again.
        if (active) {
            Activity a = (Activity) this.holder;
            a.getWindow().getDecorView().setSystemUiVisibility(0);
            q0.f_2.C(a.getWindow(), false);
        } else {
            ((Activity) holder).getWindow().getDecorView().setSystemUiVisibility(version);
        }
        a7.f_2 spec = (a7.f_2) this.observers;
        if (spec != null) {
            applySystemBarStyle(spec);
        }
    }

    public final void applySystemBarStyle(a7.f_2 spec) {
        Window win = ((Activity) holder).getWindow();
        win.getDecorView();

        // Pick the insets controller implementation for the running API level.
        int sdk = Build.VERSION.SDK_INT;
        SystemBarAppearance ctrl;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ctrl = new q1_2(win);
        } else if (sdk >= Build.VERSION_CODES.R) {
            ctrl = new p1_2(win);
        } else {
            ctrl = new o1_2(win);
        }

        // Below API 30 the window must draw the bar backgrounds and drop translucent bars, or the
        // colours set below would not show.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Apply status bar appearance
        if (spec.b != 0) {
            // A zero b leaves the status bar appearance alone; otherwise c picks case 0 (false) or
            // 1 (true), and other cases change nothing.
            switch (g0.v_2.c(spec.b)) {
                case 0:
                    ctrl.setLightStatusBars(false);
                    break;
                case 1:
                    ctrl.setLightStatusBars(true);
                    break;
            }
        }

        // Colours apply only below API 35, the divider colour only from 28 to 34, contrast
        // enforcement from 29 up.
        if (spec.a != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            win.setStatusBarColor(spec.a);
        }
        if (spec.c != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            win.setStatusBarContrastEnforced(spec.c);
        }

        // Apply navigation bar appearance
        if (spec.e != 0) {
            switch (g0.v_2.c(spec.e)) {
                case 0:
                    ctrl.setLightNavigationBars(false);
                    break;
                case 1:
                    ctrl.setLightNavigationBars(true);
                    break;
            }
        }
        if (spec.d != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            win.setNavigationBarColor(spec.d);
        }
        if (spec.f != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            win.setNavigationBarDividerColor(spec.f);
        }
        if (spec.g != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            win.setNavigationBarContrastEnforced(spec.g);
        }

        this.observers = spec;
    }

    public final void removeListener(m0.t1_2 listener) {
        // An unknown key does nothing; a found entry has k cleared before leaving the set, and
        // callers g and i hold lock around this.
        k2_2 s = (k2_2) ((HashMap) listeners).remove(listener);
        if (s != null) {
            s.k.set(false);
            ((CopyOnWriteArraySet) observers).remove(s);
        }
    }

    public WindowStateController(Object initialValue) {
        super();
        lock = new Object();
        version = 0;
        active = false;
        listeners = new HashMap();
        observers = new CopyOnWriteArraySet();
        holder = new AtomicReference(initialValue);
    }

    public final void setValue(final Object value) {
        int version;
        Iterator iterator;
        synchronized (lock) {
            // Objects.equals makes setting an equal value, including null over null, a no-op that
            // leaves version unchanged.
            if (Objects.equals(((AtomicReference) this.holder).getAndSet(value), value)) {
                return;
            }
            version = this.version + 1;
            this.version = version;
            // Another thread is notifying, and its loop sees the raised version. Example: A sets a
            // value (version 1) and notifies; B sets another (version 2) and returns; A finds 2 ≠
            // 1 and notifies again with 2.
            if (this.active) {
                return;
            }
            this.active = true;
            iterator = ((CopyOnWriteArraySet) this.observers).iterator();
        }
        // Notify all observers, repeating while the value changed during notification.
        while (true) {
            // Observers run outside lock; the CopyOnWriteArraySet iterator is a snapshot, so
            // entries added or removed meanwhile do not disturb this round.
            while (iterator.hasNext()) {
                ((k2_2) iterator.next()).a(version);
            }
            synchronized (this.lock) {
                if (this.version == version) {
                    this.active = false;
                    return;
                }
                iterator = ((CopyOnWriteArraySet) this.observers).iterator();
                version = this.version;
            }
        }
    }

    @Override
    public final s5.b_2 e() {
        final Object value = ((AtomicReference) this.holder).get();
        if (value instanceof m0.l_2) {
            final m0.l_2 error = (m0.l_2) value;
            return new r0.h(error.a, 1);
        }
        return r0.f_2.d(value);
    }

    @Override
    public void g(final Executor executor, final m0.t1_2 key) {
        final k2_2 value;
        synchronized (this.lock) {
            // Registering the same key again replaces its old entry, so each key has at most one
            // k2_2.
            this.removeListener(key);
            value = new k2_2((AtomicReference) this.holder, executor, key);
            ((HashMap) this.listeners).put(key, value);
            ((CopyOnWriteArraySet) this.observers).add(value);
        }
        value.a(0);
    }

    @Override
    public final void i(final m0.t1_2 key) {
        synchronized (this.lock) {
            this.removeListener(key);
        }
    }

    public WindowStateController(CharSequence holder, CharSequence listeners, CharSequence lock, String observers, boolean active, int version) {
        this.holder = holder;
        this.listeners = listeners;
        this.lock = lock;
        this.observers = observers;
        this.active = active;
        this.version = version;
    }
}
