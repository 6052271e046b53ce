/*
 * Groups everything one stream node needs in public final fields, all set once in the constructor;
 * the class does no work of its own.
 */
package app.bridge;

import java.util.Map;

/** A stream node: its permissions, dispatcher, camera id, registry, events, settings, holder and camera info. */
public final class CameraStreamNode {
    public final StreamPermissions permissions;
    public final c0.o_2 dispatcher;
    public final String cameraId;
    public final Map<?, ?> registry;
    public final Map<?, ?> events;
    public final d0.h0_2 settings;
    public final z.n1_2 holder;
    public final m0.b_2 cameraInfo;

    /**
     * Takes its arguments in field order and checks none of them for null.
     */
    public CameraStreamNode(StreamPermissions permissions, c0.o_2 dispatcher, String cameraId, Map<?, ?> registry,
            Map<?, ?> events, d0.h0_2 settings, z.n1_2 holder, m0.b_2 cameraInfo) {
        this.permissions = permissions;
        this.dispatcher = dispatcher;
        this.cameraId = cameraId;
        this.registry = registry;
        this.events = events;
        this.settings = settings;
        this.holder = holder;
        this.cameraInfo = cameraInfo;
    }
}
