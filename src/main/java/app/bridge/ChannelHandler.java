/*
 * One class plays many unrelated roles. The constructor used picks the role: it sets the integer
 * tag and fills the two untyped slots, primary and secondary. Some callback methods switch on tag,
 * such as onFailure, onSuccess, onMessage, reply and toString. Others cast the slots straight to
 * the types their role expects, so a method works only on an instance built by the matching
 * constructor, and any other pairing fails at the cast. Static helpers decode platform channel
 * JSON into orientation codes, overlay lists, UI mode codes, chrome styles and editing-state maps.
 * The remaining roles cover channel dispatch, transport backend lookup, preference reads, action
 * mode callbacks, camera opening, video encoder setup and release, audio buffer filling, and view
 * calls forwarded to the objects in the slots.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import io.flutter.embedding.engine.FlutterJNI;

import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the callback interfaces of every role at once. Which of these methods an instance can
 * actually serve depends on what its constructor stored in primary and secondary.
 */
public final class ChannelHandler implements messaging.CallHandler, messaging.BinaryHandler, messaging.ReplyCallback, futures.FutureListener, inject.ValueProvider, securestorage.ResultListener, io.flutter.plugin.platform.f_2, channels.PlatformViewHandler {
    public static support.SharedInstance sharedInstance;
    /**
     * Role selector, fixed at construction. Constructors set 0, 1, 3, 6, 9, 10, 20, 23, 25, 27 or
     * 28, or copy the value they are given. The switches below test 1, 7, 14, 17, 19 and 22, and
     * any other value takes their default branch.
     */
    public final int tag;
    /**
     * First role slot. Depending on the constructor it holds a map, Context, channel, callback,
     * preferences file or provider. onCall overwrites it later with the pressed-key map.
     */
    public Object primary;
    /**
     * Second role slot. getBackendFactory also uses it as a lazily filled cache, where null means
     * the backend map has not been built yet.
     */
    public Object secondary;

    /**
     * Tag 1 role. primary keeps the weights capped at 1.0 with non-positive ones dropped, and
     * secondary keeps the surviving keys in comparator order. Example: {a=2.0, b=0.5, c=0.0}
     * becomes {a=1.0, b=0.5}, and the key list holds only a and b.
     */
    public ChannelHandler(collection.CompactHashMap weights) {
        this.tag = 1;
        collection.CompactMap map = new collection.CompactHashMap(0);
        this.primary = map;
        this.secondary = new ArrayList<>();
        // Reserves room for every input entry. This is an upper bound, because entries that are
        // zero or negative are skipped.
        map.ensureCapacity(weights.size);
        for (Map.Entry entry : (Iterable<Map.Entry>) (androidx.datastore.preferences.protobuf.y0_2) weights.entrySet()) {
            // The negated <= test lets NaN through, since any comparison with NaN is false, and
            // Math.min(1.0F, NaN) keeps NaN in the map. A null value throws NullPointerException
            // when it is unboxed.
            if (!((Float) entry.getValue() <= 0.0F)) {
                ((collection.CompactHashMap) this.primary).put((String) entry.getKey(), Math.min(1.0F, ((Float) entry.getValue()).floatValue()));
            }
        }
        ((ArrayList) this.secondary).clear();
        ((ArrayList) this.secondary).ensureCapacity(((collection.CompactHashMap) this.primary).size);
        ((ArrayList) this.secondary).addAll(((collection.CompactHashMap) this.primary).keySet());
        // The sort runs only after primary holds every kept weight. The comparator is handed this
        // instance, so it can reach that map.
        Collections.sort((ArrayList) this.secondary, new sorting.EntryComparator(this, 1));
    }

    /**
     * Folds a JSON array of DeviceOrientation names into one bit mask, then turns the mask into a
     * single integer code. An empty array gives -1 and an unknown name aborts the whole decode.
     * Worked example: if the first name sets bit 4 and a later one sets bit 1, the mask is 5 and
     * the result is 12.
     */
    public static int decodePreferredOrientations(ChannelHandler handler, JSONArray array) {
        try {
            int landscape = 0;
            int index = 0;
            int mask = 0;
            int firstMask = 0;
            // Each element must match one of the four names. A match sets its bit and jumps to the
            // next element. Falling out of the inner loop means nothing matched.
            outer: while (index < array.length()) {
                String string = array.getString(index);
                for (int orientation : shared.IntEnums.values(4)) {
                    String name;
                    if (orientation != 1) {
                        if (orientation != 2) {
                            if (orientation != 3) {
                                if (orientation != 4) {
                                    throw null;
                                }
                                name = "DeviceOrientation.landscapeRight";
                            } else {
                                name = "DeviceOrientation.landscapeLeft";
                            }
                        } else {
                            name = "DeviceOrientation.portraitDown";
                        }
                    } else {
                        name = "DeviceOrientation.portraitUp";
                    }
                    if (name.equals(string)) {
                        // The bit comes from the matched value's ordinal: ordinals 0, 1, 2 and 3
                        // set bits 1, 4, 2 and 8. Because the bits are OR-ed in, repeating a name
                        // leaves the mask unchanged.
                        int ordinal = shared.IntEnums.ordinal(orientation);
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal == 3) {
                                        mask |= 8;
                                    }
                                } else {
                                    mask |= 2;
                                }
                            } else {
                                mask |= 4;
                            }
                        } else {
                            mask |= 1;
                        }
                        // Set only on the first match, when mask still has a single bit. It
                        // therefore records which orientation was listed first and is used later
                        // to break ties.
                        if (firstMask == 0) {
                            firstMask = mask;
                        }
                        index++;
                        continue outer;
                    }
                }
                // Any string outside the four names ends the decode. The checked exception leaves
                // through the catch below.
                throw new NoSuchFieldException(text.StringUtil.concat("No such DeviceOrientation: ", string));
            }
            // Zero is reached only for an empty array, because every non-empty array either sets
            // at least one bit or throws.
            if (mask != 0) {
                // Single-result masks map directly: 2 gives 0, 4 gives 9, 5 gives 12, 8 gives 8,
                // 10 gives 11, 11 gives 2 and 15 gives 13.
                switch (mask) {
                    case 2:
                        // landscape is declared 0 and never reassigned, so this branch returns 0.
                        return landscape;
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                        // The mixed masks defer to the first listed orientation. A first bit of 2
                        // gives 0, 4 gives 9 and 8 gives 8, while 1 breaks out and returns 1.
                        // Example: mask 6 with bit 4 listed first returns 9.
                        if (firstMask != 2) {
                            if (firstMask != 4) {
                                if (firstMask != 8) {
                                    break;
                                }
                                return 8;
                            }
                            return 9;
                        }
                        return landscape;
                    case 4:
                        return 9;
                    case 5:
                        return 12;
                    case 8:
                        return 8;
                    case 10:
                        return 11;
                    case 11:
                        return 2;
                    case 15:
                        return 13;
                    default:
                        break;
                }
                // Reached by mask 1 through default and by the mixed masks whose first bit was 1.
                // No mask above 15 can arise from four bits.
                return 1;
            }
            return -1;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown unchanged, including JSONException from getString and
            // the NoSuchFieldException above. Routing it through sneakyThrow lets the method omit
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Matches each string against UiOverlay.encodedName. Ordinal 0 adds TOP_OVERLAYS and ordinal 1
     * adds BOTTOM_OVERLAYS. A matched constant with any other ordinal is accepted but adds
     * nothing. Duplicate names appear twice in the list, and an empty array yields an empty list.
     */
    public static ArrayList decodeSystemUiOverlays(ChannelHandler handler, JSONArray array) throws NoSuchFieldException, JSONException {
        ArrayList list = new ArrayList<>();
        int index = 0;
        outer: while (index < array.length()) {
            String string = array.getString(index);
            for (channels.UiOverlay overlay : channels.UiOverlay.values()) {
                if (overlay.encodedName.equals(string)) {
                    int ordinal = overlay.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            list.add(channels.UiOverlay.BOTTOM_OVERLAYS);
                        }
                    } else {
                        list.add(channels.UiOverlay.TOP_OVERLAYS);
                    }
                    index++;
                    continue outer;
                }
            }
            // Unlike the orientation and mode decoders, this one declares its checked exceptions
            // instead of rethrowing them unchecked.
            throw new NoSuchFieldException(text.StringUtil.concat("No such SystemUiOverlay: ", string));
        }
        return list;
    }

    /**
     * Finds the value whose name equals encodedMode and returns a code from its ordinal: 0 gives
     * 1, 1 gives 2, 2 gives 3, and anything higher gives 4.
     */
    public static int decodeSystemUiMode(ChannelHandler handler, String encodedMode) {
        try {
            for (int mode : shared.IntEnums.values(4)) {
                String name;
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            if (mode != 4) {
                                throw null;
                            }
                            name = "SystemUiMode.edgeToEdge";
                        } else {
                            name = "SystemUiMode.immersiveSticky";
                        }
                    } else {
                        name = "SystemUiMode.immersive";
                    }
                } else {
                    name = "SystemUiMode.leanBack";
                }
                if (name.equals(encodedMode)) {
                    int ordinal = shared.IntEnums.ordinal(mode);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
            }
            // Reached when no name matched. That includes a null encodedMode, since equals(null)
            // is false for every candidate.
            throw new NoSuchFieldException(text.StringUtil.concat("No such SystemUiMode: ", encodedMode));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each key is read only when JSONObject.isNull is false, which covers both a missing key and
     * an explicit JSON null. Missing colors and contrast flags become null, and missing brightness
     * values become 0.
     */
    public static a7.f_2 decodeSystemChromeStyle(ChannelHandler handler, JSONObject style) throws JSONException {
        Integer statusBarColor = !style.isNull("statusBarColor") ? Integer.valueOf(style.getInt("statusBarColor")) : null;
        int statusBarIconBrightness = !style.isNull("statusBarIconBrightness") ? runtime.Brightness.parse(style.getString("statusBarIconBrightness")) : 0;
        Boolean statusBarContrastEnforced = !style.isNull("systemStatusBarContrastEnforced")
                ? Boolean.valueOf(style.getBoolean("systemStatusBarContrastEnforced")) : null;
        Integer navigationBarColor = !style.isNull("systemNavigationBarColor")
                ? Integer.valueOf(style.getInt("systemNavigationBarColor")) : null;
        int navigationBarIconBrightness = !style.isNull("systemNavigationBarIconBrightness")
                ? runtime.Brightness.parse(style.getString("systemNavigationBarIconBrightness")) : 0;
        Integer navigationBarDividerColor = !style.isNull("systemNavigationBarDividerColor")
                ? Integer.valueOf(style.getInt("systemNavigationBarDividerColor")) : null;
        Boolean navigationBarContrastEnforced = !style.isNull("systemNavigationBarContrastEnforced")
                ? Boolean.valueOf(style.getBoolean("systemNavigationBarContrastEnforced")) : null;
        // Argument order mirrors the reads above: status bar values first, then navigation bar
        // values.
        return new a7.f_2(statusBarColor, statusBarIconBrightness, statusBarContrastEnforced, navigationBarColor,
                navigationBarIconBrightness, navigationBarDividerColor, navigationBarContrastEnforced);
    }

    /**
     * Returns a new mutable map with the five editing fields, the offsets boxed as Integer.
     * Offsets are stored as given and are not checked against the text length.
     */
    public static HashMap createEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap map = new HashMap<>();
        map.put("text", text);
        map.put("selectionBase", selectionBase);
        map.put("selectionExtent", selectionExtent);
        map.put("composingBase", composingBase);
        map.put("composingExtent", composingExtent);
        return map;
    }

    /**
     * Needs the tag 23 constructor, so that primary is a Context. Resolves a backend name to a
     * class name from service metadata, builds that class through its public-or-not no-argument
     * constructor and returns the instance. It returns null when the name is unknown or
     * instantiation fails.
     */
    public CctBackendFactory getBackendFactory(String backendName) {
        // secondary doubles as the cache. Once it is set, even to the empty map after a failed
        // lookup, the metadata is not read again.
        if ((Map) secondary == null) {
            Context context = (Context) primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap backends = new HashMap<>();
                // Only String values under keys starting with "backend:" count. Each value is a
                // comma list of names, and every name maps to the key with that 8-character prefix
                // removed. Example: key "backend:pkg.MyFactory" with value "cct, cctx" maps both
                // "cct" and "cctx" to "pkg.MyFactory".
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps empty trailing parts, and the isEmpty check below
                        // drops them. A value like "a,,b," yields just a and b.
                        String[] names = ((String) value).split(",", -1);
                        for (String part : names) {
                            String name = part.trim();
                            if (!name.isEmpty()) {
                                // If a name is listed under two keys, the key visited last wins.
                                // Bundle key order is not defined.
                                backends.put(name, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            secondary = map;
        }
        String className = (String) ((Map) secondary).get(backendName);
        if (className == null) {
            return null;
        }
        // asSubclass throws ClassCastException for a class that does not extend CctBackendFactory,
        // and none of the catches below handle it.
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Needs the tag 27 constructor. The name-specific file is checked first, the shared file is
     * used only as a fallback, and null is returned when neither holds the key.
     */
    public String getStoredString(String key) {
        String string = ((SharedPreferences) primary).getString(key, null);
        if (string != null) {
            return string;
        }
        return ((SharedPreferences) secondary).getString(key, null);
    }

    /**
     * Forwards to the wrapped callback before tearing anything down. It then cancels a pending
     * popup show, fades the action mode view to transparent, clears actionMode and refreshes
     * insets and the back callback.
     */
    public void onDestroyActionMode(actionview.ActionModeBase mode) {
        CallbackChannel wrapper = (CallbackChannel) primary;
        ((ActionMode.Callback) wrapper.target).onDestroyActionMode(wrapper.wrapActionMode(mode));
        appcompat.CompatDelegate delegate = (appcompat.CompatDelegate) this.secondary;
        // Removing the queued show runnable keeps a popup scheduled before destruction from
        // appearing afterwards.
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled first, so only the new fade to alpha 0 drives the
            // view.
            viewcompat.ViewAnimation previous = delegate.fadeAnimation;
            if (previous != null) {
                previous.cancel();
            }
            viewcompat.ViewAnimation animation = viewcompat.ViewCompatUtil.animate(delegate.actionModeView);
            animation.alpha(0.0F);
            delegate.fadeAnimation = animation;
            animation.setListener(new appcompat.ActionModeListener(this, 2));
        }
        // Cleared before insets are requested and the back callback is updated, so those steps run
        // with no action mode recorded on the delegate.
        delegate.actionMode = null;
        View view = delegate.subDecor;
        WeakHashMap viewTags = viewcompat.ViewCompatUtil.viewTags;
        view.requestApplyInsets();
        delegate.updateBackCallback();
    }

    /**
     * Each framework menu object is wrapped once and cached in the wrapper's menuCache, so
     * repeated prepares on the same menu reuse one wrapper. The method returns whatever the
     * wrapped callback decides.
     */
    public boolean onPrepareActionMode(actionview.ActionModeBase mode, Menu menu) {
        View view = ((appcompat.CompatDelegate) secondary).subDecor;
        WeakHashMap viewTags = viewcompat.ViewCompatUtil.viewTags;
        // Insets are requested before the wrapped callback runs.
        view.requestApplyInsets();
        CallbackChannel wrapper = (CallbackChannel) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.target;
        actionview.ActionModeWrapper wrappedMode = wrapper.wrapActionMode(mode);
        collection.CompactMap menuCache = (collection.CompactMap) wrapper.menuCache;
        Menu wrappedMenu = (Menu) menuCache.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new menuwrap.WrappedMenu((Context) wrapper.label, (menuwrap.MenuModel) menu);
            menuCache.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu);
    }

    /**
     * Status 0 posts the typeface to the callback, and any other status posts a failure carrying
     * that status. Both paths run on the executor held in secondary, never on the calling thread.
     */
    public void onTypefaceResult(fonts.TypefaceResult result) {
        fonts.CallbackExecutor executor = (fonts.CallbackExecutor) this.secondary;
        fontcallbacks.FontCallback callback = (fontcallbacks.FontCallback) primary;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new app.files.MainThreadTask(24, callback, typeface));
            return;
        }
        executor.execute(new fonts.FailureRunnable(callback, status));
    }

    /**
     * Uses the tag 0 constructor's slots: a provider for the CameraManager and the camera thread
     * holder. The whole open happens inside a trace section named after the camera id.
     */
    public Unit openCamera(String cameraId, CameraDevice.StateCallback stateCallback) throws CameraAccessException {
        cameraio.CameraThreads threads = (cameraio.CameraThreads) this.secondary;
        CameraManager manager = (CameraManager) ((lazy.LazyProvider) primary).get();
        String section = cameracompat.CameraIds.toLogString(cameraId) + "#openCamera";
        try {
            Trace.beginSection(section);
            // On Android P and later, openCamera takes an Executor. Earlier versions accept only a
            // Handler, which the thread holder supplies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Executor executor = threads.executorLazy.getValue();
                manager.openCamera(cameraId, executor, stateCallback);
            } else {
                manager.openCamera(cameraId, stateCallback, threads.handler());
            }
        } finally {
            // endSection runs even when openCamera throws CameraAccessException, keeping the trace
            // begin and end calls paired on this thread.
            Trace.endSection();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes storage errors straight to the callback kept in primary.
     */
    @Override
    public void onError(Exception e) {
        ((securestorage.StorageCallback) primary).onError(e);
    }

    @Override
    public long b(channels.ViewCreationRequest request) {
        // Returns, unchanged, the long produced by primary's C for the request. Unlike the
        // per-view calls below, nothing runs on secondary first.
        return ((io.flutter.plugin.platform.l_2) primary).C.b(request);
    }

    /**
     * Answers only getKeyboardState; any other method name gets notImplemented. Without a
     * dispatcher it replies with whatever primary holds, which is the empty HashMap set by the tag
     * 3 constructor unless an earlier call replaced it.
     */
    @Override
    public void onCall(ChannelHandler call, channels.MethodResult result) {
        keyevents.KeyEventDispatcher dispatcher = (keyevents.KeyEventDispatcher) ((ChannelCallback) secondary).target;
        if (dispatcher == null) {
            result.success((Map) primary);
            return;
        }
        // call.primary holds the method name of the decoded call.
        if (!((String) call.primary).equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        try {
            // The first responder must be an EmbedderKeyResponder. unmodifiableMap returns a
            // read-only view, so later key presses show through in the cached map.
            primary = Collections.unmodifiableMap(((keyboard.EmbedderKeyResponder) dispatcher.responders[0]).pressedKeys);
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
        result.success((Map) primary);
    }

    @Override
    public void d(boolean synchronize) {
        ((io.flutter.plugin.platform.l_2) primary).C.j.y = synchronize;
    }

    /**
     * Hands the same accessibility object to both slot objects so they share one instance.
     */
    @Override
    public void e(io.flutter.view.h accessibilityBridge) {
        ((io.flutter.plugin.platform.l_2) primary).p.a = accessibilityBridge;
        ((io.flutter.plugin.platform.k_2) secondary).n.a = accessibilityBridge;
    }

    /**
     * secondary's j runs with the view id before the request is handed to primary's C. The same
     * order holds in g, h, j, l, m, o and s.
     */
    @Override
    public void f(int viewId, double top, double left) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.f(viewId, top, left);
    }

    @Override
    public void g(int viewId, int direction) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.g(viewId, direction);
    }

    /**
     * Builds a new ContextBundle on every call from the context in primary and the value from the
     * provider in secondary. That value must be a ConfigurationQueue or the cast fails.
     */
    @Override
    public Object get() {
        Context context = ((contextual.ContextHolder) primary).context;
        Object queue = ((video.DeferredProvider) secondary).get();
        return new transport.ContextBundle(context, (channels.ConfigurationQueue) queue);
    }

    @Override
    public boolean h(int viewId) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        return ((io.flutter.plugin.platform.l_2) primary).h(viewId);
    }

    @Override
    public void i(channels.ViewCreationRequest request) {
        // Looks the view type up in the registry reached through secondary; an unregistered type
        // is rejected with IllegalStateException.
        platformviews.ViewFactoryRegistry registry = ((io.flutter.plugin.platform.k_2) secondary).v.j.i;
        String viewType = request.viewType;
        if (registry.factories.get(viewType) == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        throw new ClassCastException();
    }

    @Override
    public void j(int viewId) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        ((io.flutter.plugin.platform.l_2) primary).j(viewId);
    }

    /**
     * Tag 17 only logs the failure. Tag 19 retries encoder setup or moves the recorder to ERROR.
     * Every other tag is treated as a failed audio buffer request.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (tag) {
            case 17:
                shared.Logger.debug("Recorder", "Error in ReadyToReleaseFuture: " + throwable);
                return;
            case 19:
                {
                    shared.Logger.warn("Recorder", "VideoEncoder Setup error: " + throwable, throwable);
                    video.EncoderSetup setup = (video.EncoderSetup) this.secondary;
                    int retryCount = setup.retryCount;
                    // Starting from a retryCount of 0 with maxRetries of 3, the first three
                    // failures each schedule a retry after retryDelayMs. The fourth failure takes
                    // the error path.
                    if (retryCount < setup.maxRetries) {
                        retryCount++;
                        setup.retryCount = retryCount;
                        TaskRunner retry = new TaskRunner(this, 9);
                        concurrency.SequentialExecutor executor = setup.recorder.executor;
                        long delay = video.RecorderCore.retryDelayMs;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        setup.retryFuture = runtime.SchedulerProvider.scheduler().schedule(new app.dispatch.DispatchTask(3, executor, retry), delay, unit);
                    } else {
                        video.RecorderCore recorder = setup.recorder;
                        video.RecordingRecord pending;
                        // State is read and changed under recorder.lock. Finalizing the detached
                        // pending recording waits until the lock is released.
                        synchronized (recorder.lock) {
                            int ordinal = recorder.state.ordinal();
                            pending = null;
                            switch (ordinal) {
                                // Ordinals 1 and 2 also detach the pending recording, then fall
                                // into the ordinal 0 path, which sets the stream id to -1 and the
                                // state to ERROR.
                                case 1:
                                case 2:
                                    pending = recorder.pendingRecording;
                                    recorder.pendingRecording = null;
                                    // falls through
                                case 0:
                                    recorder.setStreamId(-1);
                                    recorder.setState(video.RecorderState.ERROR);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    // A setup failure in ordinals 3 to 7 is treated as impossible
                                    // and fails loudly rather than changing state.
                                    throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                            + recorder.state + ": " + throwable);
                                default:
                                    break;
                            }
                        }
                        if (pending != null) {
                            recorder.finalizeRecording(pending, 7);
                        }
                    }
                    return;
                }
            default:
                {
                    audio.AudioCapture capture = (audio.AudioCapture) this.secondary;
                    // Reacts only when the failed request came from the provider currently
                    // attached. A failure from a replaced provider is ignored.
                    if (capture.bufferProvider == (encoder.InputBufferSource) primary) {
                        shared.Logger.debug("AudioSource",
                                "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                        // IllegalStateException is swallowed here because it accompanies the
                        // provider's move to inactive. Other errors reach the capture callback on
                        // its executor, but only when both executor and callback are set.
                        if (!(throwable instanceof IllegalStateException)) {
                            Executor executor = capture.callbackExecutor;
                            ChannelHandler callback = capture.callback;
                            if (executor != null && callback != null) {
                                executor.execute(new app.dispatch.DispatchTask(15, callback, throwable));
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void l(channels.ResizeRequest request, resize.ResizeCallback onComplete) {
        ((io.flutter.plugin.platform.k_2) secondary).j(request.viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.l(request, onComplete);
    }

    @Override
    public void m(int viewId) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.m(viewId);
    }

    @Override
    public void n() {
        ((io.flutter.plugin.platform.l_2) primary).n();
        ((io.flutter.plugin.platform.k_2) secondary).n();
    }

    @Override
    public void o(channels.TouchEvent touch) {
        ((io.flutter.plugin.platform.k_2) secondary).j(touch.viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.o(touch);
    }

    /**
     * Tag 17 handles an encoder that is ready for release, tag 19 a newly created encoder, and tag
     * 22 an audio input buffer. Every other tag delivers stored secure-storage values.
     */
    @Override
    public void onSuccess(Object result) {
        int tagValue = tag;
        boolean valid = true;
        video.RecordingRecord activated = null;
        switch (tagValue) {
            case 17:
                {
                    encoder.MediaEncoder releasedEncoder = (encoder.MediaEncoder) result;
                    video.RecorderCore recorder = (video.RecorderCore) this.secondary;
                    shared.Logger.debug("Recorder", "VideoEncoder can be released: " + releasedEncoder);
                    // A null encoder means there is nothing to release, and the recorder is left
                    // untouched.
                    if (releasedEncoder != null) {
                        Future releaseFuture = recorder.releaseFuture;
                        // The pending release future is cancelled. The encoder is released here
                        // only if that cancel succeeds and the encoder is still the recorder's
                        // current one.
                        if (releaseFuture != null && releaseFuture.cancel(false)) {
                            encoder.MediaEncoder current = recorder.videoEncoder;
                            if (current != null && current == releasedEncoder) {
                                video.RecorderCore.releaseEncoder(current);
                            }
                        }
                        // Afterwards the session from primary is recorded as released, the surface
                        // is cleared and the encoder state is recomputed.
                        recorder.releasedSession = (video.EncoderSession) primary;
                        recorder.setSurface(null);
                        recorder.updateEncoderState(recorder.isPersistentRecording());
                    }
                    return;
                }
            case 19:
                {
                    encoder.MediaEncoder createdEncoder = (encoder.MediaEncoder) result;
                    shared.Logger.debug("Recorder", "VideoEncoder is created. " + createdEncoder);
                    if (createdEncoder != null) {
                        // Requires that the session in primary is still the recorder's current one
                        // and that no encoder has been installed yet.
                        concurrency.Checks.checkState(null, ((video.EncoderSetup) this.secondary).recorder.currentSession == (video.EncoderSession) primary);
                        concurrency.Checks.checkState(null, ((video.EncoderSetup) this.secondary).recorder.videoEncoder == null);
                        video.RecorderCore recorder = ((video.EncoderSetup) this.secondary).recorder;
                        video.EncoderSession session = (video.EncoderSession) primary;
                        encoder.MediaEncoder sessionEncoder = session.encoder;
                        recorder.videoEncoder = sessionEncoder;
                        recorder.encoderInfo.postValue(sessionEncoder.infoSource.snapshot());
                        MediaFormat format = recorder.videoEncoder.mediaFormat;
                        if (format.containsKey("bitrate")) {
                            format.getInteger("bitrate");
                        }
                        int sessionState = session.state;
                        int finalizeError = 4;
                        Surface surface;
                        // The session's surface is used only when session.state is 4; any other
                        // state stores null.
                        if (sessionState != 4) {
                            surface = null;
                        } else {
                            surface = session.surface;
                        }
                        recorder.surface = surface;
                        recorder.setSurface(surface);
                        // Registers a tag 17 handler on the session's ready-to-release future. The
                        // four-argument constructor puts recorder in secondary and session in
                        // primary, which is what the tag 17 branch casts them to.
                        futures.FutureUtil.addCallback(futures.FutureUtil.nonCancelling(session.readyToReleaseFuture), new ChannelHandler(17, recorder, session, false), recorder.executor);
                        video.RecorderCore configured = ((video.EncoderSetup) this.secondary).recorder;
                        video.RecordingRecord toFinalize;
                        boolean paused;
                        int shouldStart;
                        // Under the lock, only locals are decided. Starting, activating or
                        // finalizing a recording happens after the lock is released.
                        synchronized (configured.lock) {
                            decided: {
                                noAction: {
                                    idle: {
                                        resume: {
                                            // Ordinal 0 goes to IDLING. Ordinals 1 and 2 take the
                                            // resume path with paused false or true. Ordinals 4
                                            // and 5 leave the switch for the persistent check with
                                            // paused false or true. Ordinal 8 only logs, and 3, 6
                                            // and 7 throw.
                                            switch (configured.state.ordinal()) {
                                                case 0:
                                                    configured.setState(video.RecorderState.IDLING);
                                                    break idle;
                                                case 1:
                                                    paused = false;
                                                    break resume;
                                                case 2:
                                                    paused = true;
                                                    break resume;
                                                case 3:
                                                case 7:
                                                    throw new AssertionError("Incorrectly invoke onConfigured() in state "
                                                            + configured.state);
                                                case 4:
                                                    paused = false;
                                                    break;
                                                case 5:
                                                    paused = true;
                                                    break;
                                                case 6:
                                                    throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                                case 8:
                                                    shared.Logger.info("Recorder",
                                                            "onConfigured() was invoked when the Recorder had encountered error");
                                                    break idle;
                                                default:
                                                    break idle;
                                            }
                                            // Ordinals 4 and 5 require a persistent recording.
                                            // They set shouldStart so that the active record
                                            // restarts on the new encoder.
                                            concurrency.Checks.checkState("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                                    configured.isPersistentRecording());
                                            shouldStart = 1;
                                            toFinalize = null;
                                            finalizeError = 0;
                                            break decided;
                                        }
                                        // On the resume path, an existing in-progress recording
                                        // means nothing more is done.
                                        if (configured.inProgressRecording != null) {
                                            toFinalize = null;
                                            finalizeError = 0;
                                            break noAction;
                                        }
                                        // With sourceState 3, the pending recording is finalized
                                        // with error 4, the value finalizeError kept from its
                                        // initialization, and the recorder returns to idle.
                                        if (configured.sourceState == 3) {
                                            toFinalize = configured.pendingRecording;
                                            configured.pendingRecording = null;
                                            configured.restoreIdleState();
                                            Set pendingStates = video.RecorderCore.pendingStates;
                                            shouldStart = 0;
                                            break decided;
                                        }
                                        // Otherwise the pending recording becomes active, and
                                        // paused decides whether it starts paused.
                                        activated = configured.makePendingRecordingActive(configured.state);
                                        toFinalize = null;
                                        shouldStart = 0;
                                        finalizeError = 0;
                                        break decided;
                                    }
                                    // The idle paths leave all three actions off.
                                    toFinalize = null;
                                    paused = false;
                                    finalizeError = 0;
                                }
                                shouldStart = 0;
                            }
                        }
                        // At most one action runs, tested in this order: restart, activate, then
                        // finalize.
                        if (shouldStart != 0) {
                            configured.startRecording(configured.activeRecord, true);
                            configured.videoEncoder.start();
                            // A deferred status event is sent once the encoder is running, then
                            // the flag is cleared.
                            if (configured.statusUpdatePending) {
                                video.RecordingRecord active = configured.activeRecord;
                                video.OutputOptions options = active.outputOptions;
                                video.RecordingStats stats = configured.collectStats();
                                active.dispatchEvent(new video.StatusEvent(options, stats), true);
                                configured.statusUpdatePending = false;
                            }
                            // Pausing comes after start, so a restarted paused recording first
                            // gets a running encoder.
                            if (paused) {
                                configured.videoEncoder.pause();
                            }
                        } else if (activated != null) {
                            configured.startActiveRecording(activated, paused);
                        } else if (toFinalize != null) {
                            configured.finalizeRecording(toFinalize, finalizeError);
                        }
                    }
                    return;
                }
            case 22:
                {
                    encoder.InputBuffer inputBuffer = (encoder.InputBuffer) result;
                    audio.AudioCapture capture = (audio.AudioCapture) this.secondary;
                    boolean started = capture.started;
                    audio.SilentAudioStream silentStream = capture.silentStream;
                    audio.AudioStream activeStream = silentStream;
                    audio.SystemAudioStream systemStream = capture.audioStream;
                    // The buffer is filled only while capture is started and the request came from
                    // the current provider. Otherwise it is cancelled.
                    if (started && capture.bufferProvider == (encoder.InputBufferSource) primary) {
                        // While retrying, the silent stream stands in. Once retryIntervalNanos
                        // have passed since retryStartNanos, starting the system stream is tried
                        // again.
                        if (capture.retrying) {
                            concurrency.Checks.checkState(null, capture.retryStartNanos <= 0L ? false : valid);
                            if (System.nanoTime() - capture.retryStartNanos >= capture.retryIntervalNanos) {
                                concurrency.Checks.checkState(null, capture.retrying);
                                try {
                                    systemStream.start();
                                    shared.Logger.debug("AudioSource", "Retry start AudioStream succeed");
                                    silentStream.release();
                                    silentStream.active.set(false);
                                    capture.retrying = false;
                                } catch (audio.AudioStreamException e) {
                                    shared.Logger.warn("AudioSource", "Retry start AudioStream failed", e);
                                    // A failed retry resets the clock, so the next attempt waits a
                                    // full interval again.
                                    capture.retryStartNanos = System.nanoTime();
                                }
                            }
                        }
                        // The system stream is read only when not retrying; otherwise silence is
                        // read.
                        if (!capture.retrying) {
                            activeStream = systemStream;
                        }
                        if (!inputBuffer.cancelled.get()) {
                            ByteBuffer buffer = inputBuffer.buffer;
                            audio.PacketInfo packet = activeStream.read(buffer);
                            int size = packet.sizeInBytes;
                            long timestamp = packet.timestampNs;
                            if (size > 0) {
                                // When muted, the bytes just read are overwritten with zeros from
                                // a reusable array that only grows. Position is then restored to
                                // the start of the data, with limit at its end.
                                if (capture.muted) {
                                    byte[] zeroBytes = capture.zeroBytes;
                                    if (zeroBytes == null || zeroBytes.length < size) {
                                        capture.zeroBytes = new byte[size];
                                    }
                                    int position = buffer.position();
                                    buffer.put(capture.zeroBytes, 0, size);
                                    ((Buffer) buffer).limit(buffer.position()).position(position);
                                }
                                Executor executor = capture.callbackExecutor;
                                // Amplitude is measured only if a callback executor is set and at
                                // least 200 has elapsed on the packet timestamp since the last
                                // measurement.
                                if (executor != null && timestamp - capture.lastAmplitudeTimestamp >= 200L) {
                                    capture.lastAmplitudeTimestamp = timestamp;
                                    ChannelHandler callback = capture.callback;
                                    // Only audioFormat 2 is measured, reading the data as 16-bit
                                    // samples. The peak absolute sample divided by 32767 gives the
                                    // amplitude. Example: a peak of 16384 yields about 0.5, and a
                                    // sample of -32768 yields slightly above 1.
                                    if (capture.audioFormat == 2) {
                                        ShortBuffer samples = buffer.asShortBuffer();
                                        double max = 0.0;
                                        while (samples.hasRemaining()) {
                                            max = Math.max(max, Math.abs(samples.get()));
                                        }
                                        capture.amplitude = max / 32767.0;
                                        if (callback != null) {
                                            executor.execute(new app.dispatch.DispatchTask(14, capture, callback));
                                        }
                                    }
                                }
                                ((Buffer) buffer).limit(buffer.position() + size);
                                // The packet timestamp is converted from nanoseconds to
                                // microseconds before the buffer is submitted.
                                inputBuffer.setTimestamp(timestamp / 1000L);
                                inputBuffer.submit();
                            } else {
                                shared.Logger.error("AudioSource", "Unable to read data from AudioStream.");
                                inputBuffer.cancel();
                            }
                            // The next buffer is requested after every live buffer, whether it was
                            // submitted or cancelled for lack of data.
                            capture.sendNextRequest();
                        } else {
                            common.LogHelper.log("The buffer is submitted or canceled.");
                        }
                    } else {
                        inputBuffer.cancel();
                    }
                    return;
                }
            default:
                {
                    storagemodel.StoredData data = (storagemodel.StoredData) result;
                    securestorage.StorageHelper helper = (securestorage.StorageHelper) this.secondary;
                    securestorage.StorageCallback callback = (securestorage.StorageCallback) primary;
                    try {
                        // Reads every stored value. On failure, recoverFromError decides whether
                        // one more attempt is made, and a failure of that attempt goes to onError.
                        callback.onSuccess(securestorage.StorageHelper.readAllValues(helper, data));
                    } catch (Exception e) {
                        if (securestorage.StorageHelper.recoverFromError(helper, "readAll", null, e)) {
                            try {
                                callback.onSuccess(securestorage.StorageHelper.readAllValues(helper, data));
                            } catch (Exception retryError) {
                                callback.onError(retryError);
                            }
                        } else {
                            callback.onError(e);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onMessage(ByteBuffer message, replies.ReplySink reply) throws codecerrors.CodecException, JSONException {
        // Tag 14 decodes a plain message, while other tags decode a method call. In both cases a
        // handler's RuntimeException is logged and answered, so the sender still gets a reply.
        switch (tag) {
            case 14:
                {
                    // The reply wrapper is built with the four-argument constructor, so this
                    // instance lands in secondary and the sink in primary. The default branch of
                    // reply() reads them in exactly that layout.
                    CallbackChannel channel = (CallbackChannel) this.secondary;
                    try {
                        ((messaging.MessageListener) primary).onMessage(((messaging.Codec) channel.codec).decode(message), new ChannelHandler(13, this, reply, false));
                    } catch (RuntimeException e) {
                        Log.e("BasicMessageChannel#" + (String) channel.label, "Failed to handle message", e);
                        reply.reply(null);
                    }
                    return;
                }
            default:
                {
                    CallbackChannel channel = (CallbackChannel) this.secondary;
                    messaging.MethodCodec codec = (messaging.MethodCodec) channel.codec;
                    // Decoding sits outside the try, so a malformed call propagates as a codec
                    // exception instead of being answered with an error envelope.
                    ChannelHandler call = codec.decodeMethodCall(message);
                    try {
                        ((messaging.CallHandler) primary).onCall(call, new channels.MethodResult(1, this, reply));
                    } catch (RuntimeException e) {
                        Log.e("MethodChannel#" + (String) channel.label, "Failed to handle method call", e);
                        reply.reply(codec.encodeErrorEnvelope(e.getMessage(), Log.getStackTraceString(e)));
                    }
                    return;
                }
        }
    }

    @Override
    public void q(channels.ViewCreationRequest request) {
        ((io.flutter.plugin.platform.l_2) primary).C.q(request);
    }

    @Override
    public void reply(Object message) {
        // Tag 7 removes its configuration entry from the shared queue. Other tags encode the
        // message with the codec of the channel in secondary's secondary and pass the bytes to the
        // sink in primary.
        switch (tag) {
            case 7:
                {
                    channels.ConfigurationQueue queue = (channels.ConfigurationQueue) this.secondary;
                    ConcurrentLinkedQueue entries = (ConcurrentLinkedQueue) queue.entries;
                    channels.ConfigEntry entry = (channels.ConfigEntry) primary;
                    entries.remove(entry);
                    if (!((ConcurrentLinkedQueue) queue.entries).isEmpty()) {
                        Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + entry.generation);
                    }
                    return;
                }
            default:
                ((replies.ReplySink) primary).reply(((messaging.Codec) ((CallbackChannel) ((ChannelHandler) this.secondary).secondary).codec).encode(message));
                return;
        }
    }

    @Override
    public void s(int viewId) {
        ((io.flutter.plugin.platform.k_2) secondary).j(viewId);
        ((io.flutter.plugin.platform.l_2) primary).C.s(viewId);
    }

    @Override
    public String toString() {
        // Tag 1 prints the weight map; every other role uses Object's default text.
        switch (tag) {
            case 1:
                return ((collection.CompactHashMap) primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public boolean u() {
        // Returns false when secondary's l holds no FlutterJNI, and otherwise whatever the JNI
        // reports.
        FlutterJNI flutterJNI = ((io.flutter.plugin.platform.k_2) secondary).l;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    /**
     * Reads a call argument from secondary when it is a Map or JSONObject. Null arguments and
     * missing keys both give null, and any other argument type is passed to
     * ArgumentErrors.unsupported.
     */
    public Object argument(String key) {
        Object arguments = this.secondary;
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return ((Map) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).opt(key);
        }
        failures.ArgumentErrors.unsupported();
        return null;
    }

    public ChannelHandler(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Field order is reversed from the three-argument constructor: the first object goes to
     * secondary and the second to primary. The reply and release callbacks built elsewhere in this class depend on this
     * order.
     */
    public ChannelHandler(int tag, Object secondary, Object primary, boolean reversed) {
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both slots stay null; only the tag is set.
     */
    public ChannelHandler(int type) {
        this.tag = type;
    }

    /**
     * Tag 20 role. The callback's target becomes a DeferredProvider wrapping this instance, so the
     * callback reaches back here.
     */
    public ChannelHandler(keyboard.KeyboardSource source, ChannelCallback callback) {
        this.tag = 20;
        this.primary = source;
        this.secondary = callback;
        callback.target = new video.DeferredProvider(this, 3);
    }

    /**
     * primary is the file specific to name and secondary the shared one; getStoredString reads them
     * in that order.
     */
    public ChannelHandler(Context context, String name) {
        this.tag = 27;
        this.primary = context.getSharedPreferences("FlutterSecureStorageConfiguration:" + name, Context.MODE_PRIVATE);
        this.secondary = context.getSharedPreferences("FlutterSecureStorageConfiguration", Context.MODE_PRIVATE);
    }

    /**
     * Tag 3 role. primary starts as an empty HashMap, which onCall returns while no key dispatcher
     * is attached.
     */
    public ChannelHandler(ChannelCallback callback) {
        this.tag = 3;
        this.secondary = callback;
        this.primary = new HashMap<>();
    }

    /**
     * Tag 28 role. On API 33 and later the view first goes through ApiCompat.applyToView, and the
     * callback's target is pointed at this instance.
     */
    public ChannelHandler(View view, InputMethodManager inputMethodManager, ChannelCallback callback) {
        super();
        this.tag = 28;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiCompat.applyToView(view);
        }
        this.secondary = view;
        this.primary = inputMethodManager;
        callback.target = this;
        return;
    }

    /**
     * Tag 9 role. primary is backed by an IdentityHashMap, so set membership compares with ==
     * instead of equals.
     */
    public ChannelHandler(WorkDatabase_Impl database) {
        this.tag = 9;
        this.primary = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = database;
    }

    /**
     * Creates a JSON channel chosen by type: 5 on flutter/platform, 8 on flutter/textinput, and
     * any other value on flutter/localization. The channel is kept in primary, and the registered
     * callback is given this instance.
     */
    public ChannelHandler(actionview.ChannelMessenger messenger, int type) {
        super();
        this.tag = type;
        switch (type) {
            case 5:
                {
                    ChannelCallback callback = new ChannelCallback(this, 7);
                    CallbackChannel channel = new CallbackChannel(messenger, "flutter/platform", messaging.JsonCodec.INSTANCE, null, 5);
                    this.primary = channel;
                    channel.setHandler(callback);
                    return;
                }
            case 8:
                {
                    ChannelCallback callback = new ChannelCallback(this, 20);
                    CallbackChannel channel = new CallbackChannel(messenger, "flutter/textinput", messaging.JsonCodec.INSTANCE, null, 5);
                    this.primary = channel;
                    channel.setHandler(callback);
                    return;
                }
            default:
                {
                    ChannelCallback callback = new ChannelCallback(this, 4);
                    CallbackChannel channel = new CallbackChannel(messenger, "flutter/localization", messaging.JsonCodec.INSTANCE, null, 5);
                    this.primary = channel;
                    channel.setHandler(callback);
                    return;
                }
        }
    }

    /**
     * Tag 6 role. The processtext channel uses the standard codec and is not kept; only the
     * package manager is stored.
     */
    public ChannelHandler(actionview.ChannelMessenger messenger, PackageManager packageManager) {
        super();
        this.tag = 6;
        final int i = 12;
        ChannelCallback callback = new ChannelCallback(this, i);
        this.primary = packageManager;
        new CallbackChannel(messenger, "flutter/processtext", messaging.StandardCodec.INSTANCE, null, 5).setHandler(callback);
        return;
    }

    /**
     * Tag 23 role. A null secondary is what tells getBackendFactory that the metadata has not been
     * loaded.
     */
    public ChannelHandler(Context context) {
        super();
        this.tag = 23;
        this.secondary = null;
        this.primary = context;
        return;
    }

    public ChannelHandler(cameracompat.CameraCallbackHost host, cameracompat.CameraStateHolder holder) {
        this.tag = 10;
        this.primary = host;
        this.secondary = holder;
    }

    /**
     * Tag 0 role used by openCamera: primary provides the CameraManager and secondary the camera
     * threads.
     */
    public ChannelHandler(lazy.LazyProvider managerProvider, cameraio.CameraThreads threads) {
        this.tag = 0;
        this.primary = managerProvider;
        this.secondary = threads;
    }

    /**
     * Tag 25 role. secondary starts as an empty HashMap next to the key index.
     */
    public ChannelHandler(common.KeyIndex keyIndex) {
        super();
        this.tag = 25;
        this.primary = keyIndex;
        final java.util.HashMap hashMap = new HashMap();
        this.secondary = hashMap;
        return;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no runtime check happens and the original
        // exception propagates as is. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
