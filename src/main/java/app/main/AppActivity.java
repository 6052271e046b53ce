/*
 * Wires the activity to a Flutter engine and later hands activity results to the file picker.
 * onCreate builds the engine first and binds every channel handler and plug-in to it. It sends the
 * user settings together with a queued entry, and only after all channels are set does it ask the
 * fully-drawn tracker to report on the next draw. The file picker is kept in a field because
 * onActivityResult forwards to it, which relies on onCreate having run first.
 */
package app.main;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.inputmethod.InputMethodManager;

import app.bridge.CallbackChannel;
import app.bridge.ChannelCallback;
import app.bridge.ChannelHandler;
import app.runtime.WindowStateController;

import camera.util.CameraHelper;
import camera.util.CameraUtils;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

/**
 * The launcher activity. On create it attaches the engine, registers every system channel, the
 * secure-storage, preferences, share and file-picker plug-ins and the camera plug-in APIs on the
 * engine's messenger and sends Dart the user settings.
 */
public class AppActivity extends app.ui.HostActivity {
    /**
     * Every channel below is bound to this engine, so it must be built before any of them.
     */
    public FlutterEngine engine;
    /** User settings sent to Dart and not yet acknowledged. */
    public final channels.ConfigurationQueue settings = new channels.ConfigurationQueue();
    /**
     * Null until onCreate stores it; onActivityResult reads it.
     */
    private picker.FilePickerPlugin filePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the activity sets itself up.
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();

        ChannelHandler platformChannel = new ChannelHandler(engine, 5);
        // The controller is built on the platform channel handler and then handed to the decor
        // view's system-UI-visibility listener.
        WindowStateController platformPlugin = new WindowStateController(this, platformChannel, null);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new io.flutter.plugin.platform.c_2(platformPlugin));
        new ChannelHandler(engine, 8);
        // The callback is read from the engine's flutter/textinput handler, so that handler must
        // already be registered when this line runs.
        new ChannelHandler(getWindow().getDecorView(), getSystemService(InputMethodManager.class),
                (ChannelCallback) ((ChannelHandler) engine.handlers.get("flutter/textinput")).primary);
        new ChannelHandler(engine, 4).secondary = this;
        new ChannelHandler(engine, getPackageManager());
        new CallbackChannel(engine, "flutter/platform_views", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new ChannelCallback(
                new ChannelHandler(0, new io.flutter.plugin.platform.l_2(), new io.flutter.plugin.platform.k_2()), 1));
        Configuration configuration = getResources().getConfiguration();
        HashMap<String, Object> userSettings = new HashMap<>();
        userSettings.put("textScaleFactor", configuration.fontScale);
        userSettings.put("alwaysUse24HourFormat", DateFormat.is24HourFormat(this));
        // The night bits are masked out of uiMode and compared with NIGHT_YES; for example, uiMode
        // 0x21 masked with 0x30 gives 0x20, which means "dark", while NIGHT_NO or an undefined
        // mode gives "light".
        userSettings.put("platformBrightness", (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light");
        // This id 0 matches the ConfigEntry(0) that the next line enqueues alongside the message.
        userSettings.put("configurationId", 0);
        new CallbackChannel(engine, "flutter/settings", messaging.JsonCodec.INSTANCE, null, 4).send(userSettings, settings.enqueue(new channels.ConfigEntry(0)));

        ChannelCallback keyboardChannel = new ChannelCallback(null, 3);
        // The dispatcher is set as the target before the handler is attached, so any event that
        // arrives finds it in place.
        keyboardChannel.target = new keyevents.KeyEventDispatcher(new keyboard.EmbedderKeyResponder());
        new CallbackChannel(engine, "flutter/keyboard", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new ChannelHandler(keyboardChannel));

        new CallbackChannel(engine, "plugins.it_nomads.com/flutter_secure_storage", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new securestorage.SecureStoragePlugin(this));
        new CallbackChannel(engine, "plugins.flutter.io/shared_preferences", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new prefs.PreferencesPlugin(this));
        new CallbackChannel(engine, "dev.fluttercommunity.plus/share", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new share.SharePlugin(this));
        // Stored in the field before its channel is registered, so the same instance gets both
        // channel calls and activity results.
        filePicker = new picker.FilePickerPlugin(this);
        new CallbackChannel(engine, "miguelruivo.flutter.plugins.filepicker", messaging.StandardCodec.INSTANCE, null, 5).setHandler(filePicker);

        // One registrar serves both the camera-info and live-data APIs; one ProxyApi serves aspect
        // ratio and image capture, while video capture gets its own proxy.
        camerax.ApiRegistrar cameraApi = new camerax.ApiRegistrar();
        CameraHelper.setUpCameraInfoApi(engine, cameraApi);
        CameraHelper.setUpLiveDataApi(engine, cameraApi);
        pigeon.ProxyApi proxyApi = new pigeon.ProxyApi(this);
        CameraUtils.Companion.setUpAspectRatioStrategy(engine, proxyApi);
        CameraUtils.Companion.setUpVideoCapture(engine, new pigeon.VideoCaptureProxyApi());
        CameraUtils.Companion.setUpImageCapture(engine, proxyApi);
        ((app.dispatch.FullyDrawnTracker) fullyDrawnTracker.getValue()).reportOnNextDraw();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to the file picker after the
        // superclass has handled it.
        filePicker.onActivityResult(requestCode, resultCode, data);
    }
}
