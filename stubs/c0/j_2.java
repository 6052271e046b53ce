package c0;

import imaging.CameraKey;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class j_2 {
    private static final Map<List<Object>, CameraKey> KEYS = new ConcurrentHashMap<>();

    private j_2() {
    }

    /** Runs the block at once in a scope of the caller's continuation (kotlinx's coroutineScope). */
    public static Object E(Object scope, boolean undispatched, Object receiver, Function2 block) {
        return CoroutineScopeKt.coroutineScope(block, ((m8.u1_2) scope).uCont);
    }

    /** The camera-info cache key of a camera id and a config identifier: one instance per pair. */
    public static CameraKey f(String cameraId, Object unused, Object configId) {
        return KEYS.computeIfAbsent(Arrays.asList(cameraId, configId), k -> new CameraKey(cameraId));
    }

    /** The camera id of a camera info. */
    public static String o(m0.b_2 info, Object unused) {
        return info.j();
    }
}
