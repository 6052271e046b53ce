/*
 * Drives two LifecycleRegistry objects, one for the activity and one for child components, from
 * the platform callbacks. View models survive configuration changes through the non-configuration
 * instance. Saved state is read back under KEY_SAVED_STATE in onCreate. onSaveInstanceState then
 * writes every registered provider's bundle under that provider's key. Menu items come from
 * consumers added at run time, and back presses and fully-drawn reports are handed to lazily
 * created helpers.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import app.bridge.StorageMigrationHelper;
import app.dispatch.BackCallbackDispatcher;
import app.dispatch.BaseComponentActivity;
import app.dispatch.DrawWaitExecutor;
import app.dispatch.FullyDrawnTracker;
import app.dispatch.LazySupplier;
import app.dispatch.LifecycleCallbacks;
import app.dispatch.MenuRefresher;
import app.dispatch.StateSaver;
import app.lang.LazyValue;
import app.state.BundleProvider;
import app.tracking.StartedTracker;

/**
 * The activity shell: a lifecycle fed from the activity callbacks, the back dispatcher, the
 * fully-drawn tracker, the view-model store and factory, and the saved-state providers that
 * onSaveInstanceState writes, each under its own key.
 */
public class HostActivity extends BaseComponentActivity implements LifecycleOwner {
    /**
     * The same key is used both ways: onCreate reads the restored bundle from it, and the helper's
     * provider is registered under it to write that state back.
     */
    public static final String KEY_SAVED_STATE = "app.ui.saved-state";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Moves after lifecycleRegistry on the way up and before it on the way down, so children are
     * never ahead of the activity.
     */
    public final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);
    public final ContextHelper contextHelper = new ContextHelper();
    public final DrawWaitExecutor drawExecutor = new DrawWaitExecutor(this);
    public final LazyValue fullyDrawnTracker = new LazyValue(new LazySupplier(this, 1));
    public final LazyValue viewModelFactory = new LazyValue(new LazySupplier(this, 2));
    public final LazyValue backDispatcher = new LazyValue(new LazySupplier(this, 3));
    public final StartedTracker startedTracker = new StartedTracker();
    /**
     * Insertion order fixes the write order in onSaveInstanceState, and putting an existing key
     * replaces that provider.
     */
    private final LinkedHashMap<String, BundleProvider> savedStateProviders = new LinkedHashMap<>();
    private final ArrayList<Consumer<Menu>> menuProviders = new ArrayList<>();
    public StorageMigrationHelper savedState;
    /**
     * Not final, because onCreate swaps in the map retained from the previous instance.
     */
    private HashMap<String, Object> viewModels = new HashMap<>();
    private final ChildStateManager children = new ChildStateManager();

    /** The context the activity hands to listeners while it exists. */
    public static final class ContextHelper {
        public Context availableContext;
    }

    public HostActivity() {
        lifecycleRegistry.addObserver(new LifecycleCallbacks(this, 0));
        lifecycleRegistry.addObserver(new LifecycleCallbacks(this, 1));
        lifecycleRegistry.addObserver(new LifecycleCallbacks(startedTracker, 2));
        savedStateProviders.put("app.ui.activity-result", new StateSaver(this, 0));
        savedStateProviders.put("app.ui.lifecycle", new StateSaver(this, 1));
        savedStateProviders.put("app.ui.fragments", new StateSaver(children, 2));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public HashMap<String, Object> viewModelStore() {
        return viewModels;
    }

    public ChildStateManager fragmentManager() {
        return children;
    }

    /** Moves every started child down to CREATED and tells whether any one moved. */
    public static boolean markCreated(ChildStateManager manager) {
        boolean moved = false;
        for (LifecycleRegistry child : manager.children.values()) {
            // isAtLeast(STARTED) also matches RESUMED. For example, children in STARTED, RESUMED
            // and CREATED end up all CREATED and the method returns true, while an empty map
            // returns false.
            if (child.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                child.setCurrentState(Lifecycle.State.CREATED);
                moved = true;
            }
        }
        return moved;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The next instance gets this same map from getLastNonConfigurationInstance in onCreate.
        return viewModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that anything reached from there already sees the context.
        contextHelper.availableContext = this;
        super.onCreate(savedInstanceState);
        // The cast holds because onRetainNonConfigurationInstance returns this map, and the value
        // is null on a fresh start.
        if (getLastNonConfigurationInstance() != null) {
            viewModels = (HashMap<String, Object>) getLastNonConfigurationInstance();
        }
        Map<String, Object> restored = new LinkedHashMap<>();
        // With no saved state, or no entry under the key, restored stays empty.
        Bundle bundle = savedInstanceState != null ? savedInstanceState.getBundle(KEY_SAVED_STATE) : null;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                restored.put(key, bundle.get(key));
            }
        }
        savedState = new StorageMigrationHelper(restored);
        // Added after the constructor's three providers, so this state is written last.
        savedStateProviders.put(KEY_SAVED_STATE, (BundleProvider) savedState.fifth);
        // Forces the lazy dispatcher to exist before ON_CREATE reaches any observer.
        backDispatcher.getValue();
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_CREATE);
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The decor view is only taken once content has been set on the window.
        drawExecutor.registerDrawListener(getWindow().getDecorView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Upward events follow super, activity first and then children; onPause, onStop and
        // onDestroy run the reverse order before super.
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_START);
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_RESUME);
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentLifecycle.handleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry.handleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, BundleProvider> entry : savedStateProviders.entrySet()) {
            // A provider's bundle replaces anything super already put under the same key.
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }

    /** The menu host: a provider adds its items to the options menu, which is refreshed at once. */
    public void addMenuProvider(Consumer<Menu> provider) {
        // Duplicates are kept, so a provider added twice adds its items twice.
        menuProviders.add(provider);
        new MenuRefresher(this, 0).run();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Providers run in the order they were added, and returning true lets the menu be
        // displayed.
        for (Consumer<Menu> provider : menuProviders) {
            provider.accept(menu);
        }
        return true;
    }

    /**
     * super is not called, so whatever back does is decided by the dispatcher alone.
     */
    @Override
    public void onBackPressed() {
        ((BackCallbackDispatcher) backDispatcher.getValue()).onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        // The platform is told first, then the tracker, which is created on first use.
        super.reportFullyDrawn();
        ((FullyDrawnTracker) fullyDrawnTracker.getValue()).fullyDrawnReported();
    }
}
