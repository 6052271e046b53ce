// Stands in for the camera plugin's AspectRatioStrategy and ImageCapture host APIs (CameraX on the device).
package pigeon;

import android.content.Context;

import java.io.File;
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

    /** With no camera, the picture is an empty file in the app's cache; the answer is its path. */
    public String takePicture(ImageCapture capture) throws IOException {
        return File.createTempFile("CAP", ".jpg", context.getCacheDir()).getPath();
    }

    public void setTargetRotation(ImageCapture capture, long rotation) {
        capture.targetRotation = rotation;
    }
}
