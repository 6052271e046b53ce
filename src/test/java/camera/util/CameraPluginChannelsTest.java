/*
 * Exercises the message channels that AppActivity registers on its engine. Arguments are encoded
 * with each channel's own codec, dispatched through the engine, and the reply list is decoded.
 * Instances created over a channel are stored in the shared ProxyApi registrar under the
 * identifier passed in, and later calls look them up there. A value comes back as a one-element
 * list, and a failure as a list that starts with the error name. The second test clears each API
 * by passing null and checks that no handler under the prefix remains.
 */
package camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.bridge.CallbackChannel;
import app.bridge.CameraCharacteristicsInfo;
import app.bridge.ChannelHandler;
import app.main.AppActivity;
import camerax.ApiRegistrar;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import pigeon.ProxyApi;
import pigeon.VideoCaptureProxyApi;

/** The camera plugin API channels AppActivity registers answer messages and can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class CameraPluginChannelsTest {
    private static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";

    /**
     * Takes the codec from the registered handler's callback channel, so the arguments and the
     * reply use that channel's encoding. The reply is read right after dispatch, which relies on
     * the handler answering before dispatch returns.
     */
    private static List<?> send(AppActivity activity, String channel, Object... args) {
        ChannelHandler handler = (ChannelHandler) activity.engine.handlers.get(PREFIX + channel);
        messaging.Codec codec = (messaging.Codec) ((CallbackChannel) handler.secondary).codec;
        ByteBuffer[] reply = new ByteBuffer[1];
        activity.engine.dispatch(PREFIX + channel, codec.encode(Arrays.asList(args)), message -> reply[0] = message);
        return (List<?>) codec.decode(reply[0]);
    }

    @Test
    public void eachApiAnswersThroughTheEngine() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        CameraCharacteristicsInfo info = new CameraCharacteristicsInfo("2", null);
        // from returns the same info instance, and getCameraId returns the id the info was built
        // with.
        assertSame(info, send(activity, "Camera2CameraInfo.from", info).get(0));
        assertEquals(Arrays.asList("2"), send(activity, "Camera2CameraInfo.getCameraId", info));

        ApiRegistrar.LiveValue live = new ApiRegistrar.LiveValue();
        live.value = "open";
        // observe replies with a single null and records the observer, and removeObservers later
        // empties that list.
        assertEquals(Arrays.asList((Object) null), send(activity, "LiveData.observe", live, "observer"));
        assertEquals(Arrays.asList("observer"), live.observers);
        assertEquals(Arrays.asList("open"), send(activity, "LiveData.getValue", live));
        send(activity, "LiveData.removeObservers", live);
        assertTrue(live.observers.isEmpty());

        ProxyApi.Registrar registrar = ProxyApi.Registrar.SHARED;
        // Constructor-style calls take the identifier first and store the new instance in the
        // shared registrar, where registrar.get(9001L) then finds it.
        send(activity, "AspectRatioStrategy.ratio_16_9FallbackAutoStrategy", 9001L);
        Object strategy = registrar.get(9001L);
        assertEquals(Arrays.asList(1L), send(activity, "AspectRatioStrategy.getPreferredAspectRatio", strategy));
        send(activity, "AspectRatioStrategy.pigeon_defaultConstructor", 9002L, 0L, 2L);
        assertEquals(Arrays.asList(2L), send(activity, "AspectRatioStrategy.getFallbackRule", registrar.get(9002L)));
        // Passing the raw identifier instead of the instance makes the handler fail with a cast
        // error, which comes back as a three-element error list.
        List<?> error = send(activity, "AspectRatioStrategy.getFallbackRule", 9002L);
        assertEquals(Arrays.asList("ClassCastException", 3), Arrays.asList(error.get(0), error.size()));

        send(activity, "VideoCapture.withOutput", 9004L, "recorder");
        VideoCaptureProxyApi.VideoCapture video = (VideoCaptureProxyApi.VideoCapture) registrar.get(9004L);
        assertEquals(Arrays.asList("recorder"), send(activity, "VideoCapture.getOutput", video));

        // The image-capture default constructor takes id 9003, a null and two longs. setFlashMode
        // then writes straight into the instance's flashMode field.
        send(activity, "ImageCapture.pigeon_defaultConstructor", 9003L, null, 1L, 0L);
        ProxyApi.ImageCapture capture = (ProxyApi.ImageCapture) registrar.get(9003L);
        send(activity, "ImageCapture.setFlashMode", capture, 2L);
        assertEquals(Long.valueOf(2), capture.flashMode);

        // takePicture replies with a file path whose content begins with bytes -1, -40, that is
        // 0xFF 0xD8, the JPEG start marker.
        File picture = new File((String) send(activity, "ImageCapture.takePicture", capture).get(0));
        byte[] jpeg = Files.readAllBytes(picture.toPath());
        assertEquals(Arrays.asList(-1, -40), Arrays.asList((int) jpeg[0], (int) jpeg[1]));
        File cache = activity.getCacheDir();
        // Replacing the cache directory with a plain file makes the next write fail, and the reply
        // names the failure type and message.
        assertTrue(picture.delete() && cache.delete() && cache.createNewFile());
        List<?> failure = send(activity, "ImageCapture.takePicture", capture);
        assertEquals(Arrays.asList("CaptureFailure", "imaging.CaptureFailure: Failed to write the image to a file"), failure.subList(0, 2));
    }

    @Test
    public void aNullApiUnregistersEveryChannel() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Passing a null API to each setup removes its channels.
        CameraHelper.setUpCameraInfoApi(activity.engine, null);
        CameraHelper.setUpLiveDataApi(activity.engine, null);
        CameraUtils.Companion.setUpAspectRatioStrategy(activity.engine, null);
        CameraUtils.Companion.setUpVideoCapture(activity.engine, null);
        CameraUtils.Companion.setUpImageCapture(activity.engine, null);
        for (String name : activity.engine.handlers.keySet()) {
            assertFalse(name, name.startsWith(PREFIX));
        }
        // The platform channel survives. Dispatching to a removed channel overwrites the preset
        // buffer with null, which shows the callback ran with no reply.
        assertTrue(activity.engine.handlers.containsKey("flutter/platform"));
        ByteBuffer[] reply = {ByteBuffer.allocate(1)};
        activity.engine.dispatch(PREFIX + "ImageCapture.takePicture", ByteBuffer.allocate(0), message -> reply[0] = message);
        assertNull(reply[0]);
    }
}
