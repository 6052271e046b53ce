package app.main;

import android.os.Bundle;

import app.bridge.CallbackChannel;
import app.bridge.ChannelCallback;
import app.bridge.ChannelHandler;
import app.runtime.WindowStateController;

import camera.util.CameraHelper;
import camera.util.CameraUtils;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The launcher activity. On create it attaches the engine and registers every system channel and
 * camera plug-in API on the engine's messenger.
 */
public class AppActivity extends app.ui.HostActivity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine();

        ChannelHandler platformChannel = new ChannelHandler(engine, 5);
        WindowStateController platformPlugin = new WindowStateController(this, platformChannel, null);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new io.flutter.plugin.platform.c_2(platformPlugin));
        new ChannelHandler(engine, 8);
        new ChannelHandler(engine, 4).secondary = this;
        new ChannelHandler(engine, getPackageManager());

        ChannelCallback keyboardChannel = new ChannelCallback(null, 3);
        keyboardChannel.target = new keyevents.KeyEventDispatcher(new keyboard.EmbedderKeyResponder());
        new CallbackChannel(engine, "flutter/keyboard", messaging.StandardCodec.INSTANCE, null, 5).setHandler(new ChannelHandler(keyboardChannel));

        camerax.ApiRegistrar cameraApi = new camerax.ApiRegistrar();
        CameraHelper.setUpCameraInfoApi(engine, cameraApi);
        CameraHelper.setUpLiveDataApi(engine, cameraApi);
        pigeon.ProxyApi proxyApi = new pigeon.ProxyApi(this);
        CameraUtils.Companion.setUpAspectRatioStrategy(engine, proxyApi);
        CameraUtils.Companion.setUpVideoCapture(engine, new pigeon.VideoCaptureProxyApi());
        CameraUtils.Companion.setUpImageCapture(engine, proxyApi);
        ((app.dispatch.FullyDrawnTracker) fullyDrawnTracker.getValue()).reportOnNextDraw();
    }
}
