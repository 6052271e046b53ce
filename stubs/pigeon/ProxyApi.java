// Stands in for the camera plugin's AspectRatioStrategy and ImageCapture host APIs (CameraX on the device),
// and for the camera taking a picture: a plain grey placeholder image.
package pigeon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.files.MainThreadTask;
import capture.CaptureCallback;
import imaging.CaptureFailure;
import processing.CaptureJob;
import processing.ProcessingPipeline;
import processing.RequestState;
import results.SavedOutput;
import storage.FileSink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class ProxyApi {
    /** Keeps the instances both sides refer to by identifier, and the codec that resolves them. */
    public static final class Registrar {
        /** The one registrar of the app's engine. */
        public static final Registrar SHARED = new Registrar();

        private final Map<Long, Object> instances = new HashMap<>();
        private final Map<Object, Long> identifiers = new IdentityHashMap<>();
        private final PigeonCodec codec = new PigeonCodec(this);
        // Host-created instances take identifiers above the ones Dart assigns.
        private long nextIdentifier = 65536;

        public messaging.Codec createCodec() {
            return codec;
        }

        public PigeonCodec getCodec() {
            return codec;
        }

        public synchronized void add(Object instance, long identifier) {
            instances.put(identifier, instance);
            identifiers.put(instance, identifier);
        }

        public synchronized Object get(long identifier) {
            return instances.get(identifier);
        }

        /** The instance's identifier; an instance not yet known is added under a new one. */
        public synchronized long identifierOf(Object instance) {
            Long identifier = identifiers.get(instance);
            if (identifier == null) {
                identifier = nextIdentifier++;
                add(instance, identifier);
            }
            return identifier;
        }
    }

    /** Preferred aspect ratio (0 = 4:3, 1 = 16:9) and the rule for falling back from it. */
    public static final class AspectRatioStrategy {
        public final long preferredAspectRatio;
        public final long fallbackRule;

        public AspectRatioStrategy(long preferredAspectRatio, long fallbackRule) {
            this.preferredAspectRatio = preferredAspectRatio;
            this.fallbackRule = fallbackRule;
        }
    }

    public static final class ImageCapture {
        public final Object resolutionSelector;
        public Long targetRotation;
        public Long flashMode;

        public ImageCapture(Object resolutionSelector, Long targetRotation, Long flashMode) {
            this.resolutionSelector = resolutionSelector;
            this.targetRotation = targetRotation;
            this.flashMode = flashMode;
        }
    }

    public final Registrar registrar = Registrar.SHARED;
    private final Context context;
    private int requestCount;

    public ProxyApi(Context context) {
        this.context = context;
    }

    public AspectRatioStrategy newAspectRatioStrategy(long preferredAspectRatio, long fallbackRule) {
        return new AspectRatioStrategy(preferredAspectRatio, fallbackRule);
    }

    public AspectRatioStrategy ratio_16_9FallbackAutoStrategy() {
        return new AspectRatioStrategy(1, 1);
    }

    public AspectRatioStrategy ratio_4_3FallbackAutoStrategy() {
        return new AspectRatioStrategy(0, 1);
    }

    public long getFallbackRule(AspectRatioStrategy strategy) {
        return strategy.fallbackRule;
    }

    public long getPreferredAspectRatio(AspectRatioStrategy strategy) {
        return strategy.preferredAspectRatio;
    }

    public ImageCapture newImageCapture(Object resolutionSelector, Long targetRotation, Long flashMode) {
        return new ImageCapture(resolutionSelector, targetRotation, flashMode);
    }

    public void setFlashMode(ImageCapture capture, long flashMode) {
        capture.flashMode = flashMode;
    }

    /**
     * Runs on the main thread, as messages arrive: the placeholder picture is written to a file in
     * the app's cache and its result handed to the capture code; the answer is the path its file
     * sink is told, or the failure its callback gets.
     */
    public String takePicture(ImageCapture capture) throws CaptureFailure {
        String[] saved = new String[1];
        CaptureFailure[] failed = new CaptureFailure[1];
        CaptureCallback callback = new CaptureCallback() {
            @Override
            public void onCaptureError(CaptureFailure failure) {
                failed[0] = failure;
            }
        };
        callback.secondary = (FileSink) path -> saved[0] = path;
        RequestState state = new RequestState(new ProcessingPipeline(Runnable::run, callback));
        CaptureJob job = new CaptureJob(++requestCount, state);
        Bitmap image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
        state.imageFuture.complete(null);
        MainThreadTask result;
        try {
            File file = File.createTempFile("CAP", ".jpg", context.getCacheDir());
            callback.primary = file;
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result = new MainThreadTask(4, job, new SavedOutput());
        } catch (IOException e) {
            result = new MainThreadTask(5, job, new CaptureFailure("Failed to write the image to a file", e));
        }
        result.run();
        if (failed[0] != null) {
            throw failed[0];
        }
        return saved[0];
    }

    public void setTargetRotation(ImageCapture capture, long rotation) {
        capture.targetRotation = rotation;
    }
}
