package app.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Camera threads and devices: the metadata source, the device graph and the dispatcher for blocking loads. */
public class CameraThreadSource {
    public final CameraMetadataSource metadataSource = new CameraMetadataSource(this);
    public Object deviceGraph;
    public CoroutineContext blockingDispatcher = Dispatchers.getIO();
}
