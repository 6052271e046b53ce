/*
 * Tests several roles of ChannelHandler and StorageMigrationHelper against Robolectric's
 * application and main looper. Calls into fake interfaces land in the shared calls list, so each
 * test reads their order and arguments from it. The roles covered are transport backend lookup,
 * scheduler and context bundles, posting typeface results, destroying and preparing an action
 * mode, a work database observer set, and request building. Results posted to the main looper are
 * checked only after idling it.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.*;
import android.view.*;
import android.widget.PopupWindow;
import com.google.android.datatransport.cct.CctBackendFactory;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Transport backends and scheduler factories; typeface result; action mode; tag 9; request builder. */
@RunWith(RobolectricTestRunner.class)
public class HandlerRolesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    /**
     * The proxy hashes and compares by identity and reports size 2; any other call appends its
     * arguments to calls and returns true.
     */
    private <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "size": return 2;
                default: calls.addAll(Arrays.asList(args)); return true;
            }
        }));
    }

    @Test
    public void backendFactoryComesFromManifestMetadata() {
        // "cct" resolves to a factory, any other name gives null, and secondary holds the
        // name-to-class mapping that was read.
        ChannelHandler registry = new ChannelHandler(context);
        assertNotNull(registry.getBackendFactory("cct"));
        assertNull(registry.getBackendFactory("other"));
        assertEquals(Map.of("cct", CctBackendFactory.class.getName()), registry.secondary);
    }

    @Test
    public void schedulerFactoriesBuildFreshBundles() {
        Executor executor = Runnable::run;
        StorageMigrationHelper factory = new StorageMigrationHelper(0);
        factory.first = (n7.a_2<Object>) () -> executor;
        factory.second = (n7.a_2<Object>) g4.d_2::new;
        factory.third = (a7.a_2<Object>) k4.d_2::new;
        factory.fourth = (n7.a_2<Object>) l4.g_2::new;
        // The last supplier returns null, which leaves bundle.e null.
        factory.fifth = (n7.a_2<Object>) () -> null;
        j4.a_2 bundle = (j4.a_2) factory.get();
        assertTrue(bundle.a == executor && bundle.d != null && bundle.e == null);
        // Each get() builds a new bundle, so c differs between calls.
        assertNotSame(bundle.c, ((j4.a_2) factory.get()).c);

        channels.ConfigurationQueue queue = new channels.ConfigurationQueue();
        // The holder supplies the context and the nested handler supplies the queue; both reach
        // the bundle as the same instances.
        transport.ContextBundle made = (transport.ContextBundle) new ChannelHandler(0, new contextual.ContextHolder(context),
                new video.DeferredProvider(new ChannelHandler(0, queue, null), 3)).get();
        assertSame(context, made.context);
        assertSame(queue, made.queue);
    }

    @Test
    public void typefaceResultIsPostedToTheCallback() {
        ChannelHandler request = new ChannelHandler(0, fake(fontcallbacks.FontCallback.class), new fonts.CallbackExecutor(new Handler(Looper.getMainLooper())));
        // Both results are posted to the main looper, so nothing is recorded until it idles. Then
        // success delivers the typeface and failure the code -3, in posting order.
        request.onTypefaceResult(new fonts.TypefaceResult(0, Typeface.MONOSPACE));
        request.onTypefaceResult(new fonts.TypefaceResult(-3, null));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Typeface.MONOSPACE, -3), calls);
    }

    /**
     * Builds an action-mode handler around a fake ActionMode.Callback, with context as its label
     * and an empty menu cache.
     */
    private ChannelHandler actionModeCallback(appcompat.CompatDelegate delegate) {
        CallbackChannel wrapper = new CallbackChannel(null, null, null, null, 0);
        wrapper.label = context;
        wrapper.target = fake(ActionMode.Callback.class);
        wrapper.menuCache = new collection.CompactMap(0);
        return new ChannelHandler(0, wrapper, delegate);
    }

    @Test
    public void destroyingTheActionModeFadesItsBarAndDropsThePopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        appcompat.CompatDelegate delegate = new appcompat.CompatDelegate(activity.getWindow());
        delegate.subDecor = new View(activity);
        activity.setContentView(delegate.actionModeView = new View(activity));
        delegate.actionModePopup = new PopupWindow(activity);
        delegate.showActionModePopup = () -> calls.add("popup shown");
        delegate.backCallbackEnabled = true;
        // The popup show is posted before the destroy. After a second of looper time calls holds
        // only the destroy call, so the show never ran.
        activity.getWindow().getDecorView().post(delegate.showActionModePopup);
        actionModeCallback(delegate).onDestroyActionMode(null);
        // The fake callback receives an ActionModeWrapper rather than the null mode passed in.
        assertTrue(calls.get(0) instanceof actionview.ActionModeWrapper);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, calls.size());
        // The fade ends with the bar GONE, fadeAnimation cleared and the back callback disabled.
        assertEquals(View.GONE, delegate.actionModeView.getVisibility());
        assertNull(delegate.fadeAnimation);
        assertFalse(delegate.backCallbackEnabled);
    }

    @Test
    public void preparingTheActionModeWrapsEachMenuOnce() {
        appcompat.CompatDelegate delegate = new appcompat.CompatDelegate(null);
        delegate.subDecor = new View(context);
        ChannelHandler handler = actionModeCallback(delegate);
        Menu menu = fake(menuwrap.MenuModel.class);
        // Each prepare returns the fake's true, and each call adds a mode wrapper and a menu
        // wrapper to calls.
        assertTrue(handler.onPrepareActionMode(null, menu) && handler.onPrepareActionMode(null, menu));
        assertTrue(calls.get(0) instanceof actionview.ActionModeWrapper);
        // The wrapped menu reports the fake's size of 2, and the second call gets the same wrapper
        // back from the menu cache.
        assertEquals(2, ((Menu) calls.get(1)).size());
        assertSame(calls.get(1), calls.get(3));
    }

    @Test
    public void workDatabaseObserversAreKeptByIdentity() {
        Set<Object> observers = (Set<Object>) new ChannelHandler(new androidx.work.impl.WorkDatabase_Impl()).primary;
        // Two equal but distinct strings are both kept, so the set compares observers by identity.
        observers.add(new String("live"));
        observers.add(new String("live"));
        assertEquals(2, observers.size());
    }

    @Test
    public void requestBuilderChecksMethodBodyAndUrl() {
        StorageMigrationHelper builder = new StorageMigrationHelper();
        // Building with no URL set throws IllegalStateException.
        assertThrows(IllegalStateException.class, builder::buildRequest);
        builder.first = "https://example.invalid/upload";
        builder.addHeader("Accept: */*");
        x8.z_2 get = builder.buildRequest();
        // Without setMethod the request defaults to GET and keeps the added header.
        assertEquals(Arrays.asList("GET", Arrays.asList("Accept: */*")), Arrays.asList(get.b, get.c));

        x8.c0_2 body = new x8.c0_2();
        // GET may not carry a body, POST needs one, an empty method is rejected, and a null method
        // throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> builder.setMethod("GET", body));
        assertThrows(IllegalArgumentException.class, () -> builder.setMethod("POST", null));
        assertThrows(IllegalArgumentException.class, () -> builder.setMethod("", null));
        assertThrows(NullPointerException.class, () -> builder.setMethod(null, null));
        builder.setMethod("POST", body);
        x8.z_2 post = builder.buildRequest();
        assertEquals(Arrays.asList("https://example.invalid/upload", "POST", body), Arrays.asList(post.a, post.b, post.d));
    }
}
