package app.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Camera threads and devices: the metadata source (a), the device graph (b) and the dispatcher for blocking loads (f). */
public class v1_2 {
    public final u1_2 a = new u1_2(this);
    public Object b;
    public CoroutineContext f = Dispatchers.getIO();
}
