/*
 * Gives coroutine code a Function2 that returns a camera's metadata straight from
 * CameraMetadataSource.getMetadata without suspending.
 */
package app.bridge;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads a camera's metadata through its source; kind is a defaults mask. */
public final class MetadataLoadCoroutine implements Function2<Object, Continuation<? super Object>, Object> {
    private final CameraMetadataSource source;
    private final String cameraId;

    public MetadataLoadCoroutine(CameraMetadataSource source, String cameraId, Object unused, int kind) {
        this.source = source;
        this.cameraId = cameraId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        // Ignores the scope and continuation; the call takes the source's cache lock and creates
        // the entry on a miss.
        return source.getMetadata(cameraId);
    }
}
