package app.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Camera threads and devices: the metadata source (a), the device graph (b) and the dispatcher for blocking loads (f). */
public class CameraThreadSource {
    public final CameraMetadataSource a = new CameraMetadataSource(this);
    public Object b;
    public CoroutineContext f = Dispatchers.getIO();
}
