/*
 * Holds the two coroutine scopes of a camera backend, each wrapped in its own small holder. Both
 * scopes come from the caller and are fixed at construction. A BackendBlock of kind 0 joins the
 * camera scope's Job, which lets work in the other scope wait until cancelled camera work has
 * finished.
 */
package app.bridge;

import kotlinx.coroutines.CoroutineScope;

/** A camera backend: camera work runs in threads.cameraScope, its shutdown in coroutineConfig.backgroundScope. */
public final class Camera2Backend {
    public final Threads threads;
    public final CoroutineConfig coroutineConfig;

    public Camera2Backend(CoroutineScope cameraScope, CoroutineScope backgroundScope) {
        this.threads = new Threads(cameraScope);
        this.coroutineConfig = new CoroutineConfig(backgroundScope);
    }

    public static final class Threads {
        public final CoroutineScope cameraScope;

        Threads(CoroutineScope cameraScope) {
            this.cameraScope = cameraScope;
        }
    }

    public static final class CoroutineConfig {
        public final CoroutineScope backgroundScope;

        CoroutineConfig(CoroutineScope backgroundScope) {
            this.backgroundScope = backgroundScope;
        }
    }
}
