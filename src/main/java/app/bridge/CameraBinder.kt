/*
 * Runs three separate flows: finishing a biometric storage migration after authentication, binding
 * cameras to lifecycle owners, and opening a camera session. The migration flow is steps 3 to 7:
 * build the current cipher, re-encrypt the held data, delete the backup, update the algorithm
 * markers, then remove the old key, with the outcome reported to the stored callback. The binding
 * flow needs attachContext to store the camera object in config first. getCameraInfo then caches
 * info per camera key under lock. bindToLifecycle reuses or creates a registry entry keyed by
 * owner identity and camera id, and records that key in bindings, which unbindAll hands to the
 * registry.
 */
package app.bridge

import app.bridge.SecureStorageOptions
import app.bridge.MetadataLoadCoroutine
import app.bridge.SessionCallbacks
import app.bridge.SessionOpenCoroutine
import app.bridge.CameraSessionState
import app.bridge.StorageMigrationCallback
import app.bridge.SessionListener
import app.bridge.SessionSource
import app.bridge.CameraMetadataSource
import app.bridge.CameraThreadSource
import android.content.Context
import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import javax.crypto.Cipher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/**
 * Each constructor puts different types into the same fields. For example, cache is a HashMap, a
 * StorageMigrationCallback callback or a c0.o_2 config depending on the constructor. Every method
 * casts fields for one constructor's layout and fails with ClassCastException on an instance built
 * by another.
 */
class CameraBinder : i6.j_2 {
    /**
     * In the no-argument layout this is the monitor for getCameraInfo's cache and for
     * attachContext. In the migration layout it is the cipher passed to the cipher factory.
     */
    @JvmField val lock: Any?
    var source: Any? = null
    var prefs: Any? = null
    var config: Any? = null
    var registry: Any? = null
    var context: Any? = null
    @JvmField val cache: Any?
    val bindings: Any?

    constructor() {
        this.lock = Any()
        this.prefs = r0.h.k
        // Filled lazily by getCameraInfo, one entry per key from c0.j_2.f, and read and written
        // only while lock is held.
        this.cache = HashMap<Any?, Any?>()
        // Collects the owner and camera keys added by bindToLifecycle; unbindAll passes the whole
        // set to the registry.
        this.bindings = HashSet<Any?>()
    }

    // Holds what is needed to finish the biometric migration once authentication succeeds
    constructor(
        storage: i6.e_2?,
        cipher: Cipher?,
        data: HashMap<*, *>?,
        preferences: SharedPreferences?,
        backupPreferences: SharedPreferences?,
        options: SecureStorageOptions?,
        oldCipher: j6.e_2?,
        callback: StorageMigrationCallback?
    ) {
        // Field roles in this layout: bindings is the storage, lock the cipher for the factory,
        // source the data to re-encrypt, prefs the main preferences, config the backup
        // preferences, registry the options, context the old cipher wrapper, and cache the
        // callback.
        this.bindings = storage
        this.lock = cipher
        this.source = data
        this.prefs = preferences
        this.config = backupPreferences
        this.registry = options
        this.context = oldCipher
        this.cache = callback
    }

    /**
     * Session layout read by createCameraSession: source supplies metadata, prefs the session
     * source, config the thread source, registry the graph config, context the settings and cache
     * the camera config. bindings starts as a new, uncompleted deferred.
     */
    constructor(
        options: SecureStorageOptions?,
        metadataSource: CameraMetadataSource,
        sessionSource: SessionSource,
        threadSource: CameraThreadSource,
        graphConfig: c0.n_2,
        settings: z.t_2?,
        cameraConfig: c0.o_2
    ) {
        this.lock = options
        this.source = metadataSource
        this.prefs = sessionSource
        this.config = threadSource
        this.registry = graphConfig
        this.context = settings
        this.cache = cameraConfig
        this.bindings = CompletableDeferred<Any?>()
    }

    /**
     * Called after authentication succeeds. An exception from any of steps 3 to 7 goes to
     * callback.a instead of propagating. Success is reported with null only after storage.d has
     * been switched.
     */
    override fun onSuccess(result: Any?) {
        e2.c1_2.x(result)
        val callback = cache as StorageMigrationCallback
        val options = registry as SecureStorageOptions?
        val preferences = prefs as SharedPreferences?
        val storage = bindings as i6.e_2
        try {
            Log.d("FlutterSecureStorage", "Step 3/7: Initializing current biometric cipher...")
            val cipherFactory = storage.e
            val appContext = storage.b
            // Builds the cipher for the current algorithm from the factory, the app context and
            // the cipher captured at construction.
            val currentCipher = cipherFactory.d(appContext, lock as Cipher?)

            Log.d("FlutterSecureStorage", "Step 4/7: Encrypting all data with current biometric cipher...")
            // The backup is deleted only after this re-encryption returns, so if it throws, the
            // backup is left in place.
            i6.e_2.h(source as HashMap<*, *>?, preferences, currentCipher)

            Log.d("FlutterSecureStorage", "Step 5/7: Deleting backup after successful re-encryption...")
            a.a_2.w(preferences, config as SharedPreferences?, options, storage.a_3.c)

            Log.d("FlutterSecureStorage", "Step 6/7: Updating algorithm markers to current...")
            storage.x(options)

            Log.d("FlutterSecureStorage", "Step 7/7: Deleting old RSA key from Android KeyStore...")
            // The old key is deleted only when both checks are true. A failure here is logged by
            // the inner catch and does not stop the migration.
            if (storage.e.a() && storage.a_3.f()) {
                try {
                    storage.e.f(appContext).y()
                    (context as j6.e_2).b(appContext)
                    Log.d("FlutterSecureStorage", "Old key deleted from KeyStore")
                } catch (e: Exception) {
                    Log.w("FlutterSecureStorage", "Failed to delete old key from KeyStore (may not exist)", e)
                }
            }

            // Setting this last means that a failure in any earlier step leaves storage on its
            // previous cipher.
            storage.d = currentCipher
            Log.i("FlutterSecureStorage", "Non-biometric\u2192Biometric migration WITH BACKUP completed! Data now requires biometric authentication.")
            callback.onSuccess(null)
        } catch (e: Exception) {
            Log.e("FlutterSecureStorage", "Failed to complete migration after authentication", e)
            callback.a(e)
        }
    }

    /**
     * Authentication failed, so none of the migration steps run. The callback gets a new exception
     * that wraps the original as its cause.
     */
    override fun a(e: Exception) {
        Log.e("FlutterSecureStorage", "Biometric authentication failed for migration", e)
        val callback = cache as StorageMigrationCallback
        callback.a(Exception("Migration cancelled: Biometric authentication failed", e))
    }

    /**
     * Returns one shared info object per key, built from the camera id and the resolved config's
     * N. Repeated calls whose selectors resolve to the same camera and config get the same
     * instance. config must already hold the camera object set by attachContext.
     */
    fun getCameraInfo(selector: g0.u_2): m0.b_2 {
        Trace.beginSection(a.a_2.V("CX:getCameraInfo"))
        try {
            val cameraX = config as g0.y_2
            val cameraInfo = selector.c(cameraX.a_3.c()).p()
            val cameraConfig = resolveCameraConfig(this, selector)
            val cameraId = cameraInfo.j()
            val key = c0.j_2.f(cameraId, null, cameraConfig.N)
            // Lookup and insertion share one lock, so two callers cannot both create an info for
            // the same key.
            synchronized(lock!!) {
                val infoCache = cache as HashMap<Any?, Any?>
                var info = infoCache.get(key)
                if (info == null) {
                    info = m0.b_2(cameraInfo, cameraConfig)
                    infoCache.put(key, info)
                }
                return info as m0.b_2
            }
        } finally {
            // This runs even when a cast or lookup throws, so every beginSection is matched.
            Trace.endSection()
        }
    }

    /**
     * Stores both values under lock. When the camera object has a repository, a listener tied to
     * the executor from r.b_2.v() is added to it, and a task is queued on that same executor.
     */
    fun attachContext(cameraX: g0.y_2?, appContext: Context?) {
        synchronized(lock!!) {
            config = cameraX
            context = appContext
            if (cameraX != null) {
                val cameraRepository = cameraX.n
                if (cameraRepository != null) {
                    val executor = r.b_2.v()
                    val listener = m0.h0_2(this, executor)
                    cameraRepository.n.add(listener)
                    executor.execute(m0.e0_2(cameraRepository, this))
                }
            }
        }
    }

    /**
     * First tries the metadata cache, then assembles a CameraSessionState from the fields set by
     * the session constructor plus the settings' a and b. It then suspends while
     * SessionOpenCoroutine runs in a new scope built on the caller's continuation.
     */
    suspend fun createCameraSession(
        cameraId: String,
        sessionId: Int,
        timestamp: Long,
        listener: SessionListener?,
        callbacks: SessionCallbacks?
    ): Any? {
        val metadataSource = source as CameraMetadataSource
        val metadataCache = metadataSource.cache
        // The monitor is the cache object itself, matching the object that is read inside the
        // block.
        val cachedMetadata = synchronized(metadataCache) {
            metadataSource.cache.get(cameraId) as z.r_2?
        }
        // Load the metadata off the caller's context when it is not cached yet
        val metadata = cachedMetadata ?: suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            m8.b0_2.A(metadataSource.threads.blockingDispatcher, MetadataLoadCoroutine(metadataSource, cameraId, null, 3), continuation)
        } as z.r_2
        val settings = context as z.t_2
        val session = CameraSessionState(
            cameraId, metadata, sessionId, timestamp, registry as c0.n_2, prefs as SessionSource, listener,
            config as CameraThreadSource, cache as c0.o_2, callbacks, settings.a, settings.b
        )
        val block = SessionOpenCoroutine(this, cameraId, session, null)
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = m8.u1_2(continuation, continuation.context)
            c0.j_2.E(scope, true, scope, block)
        }
    }

    /**
     * Sets camera state 0 before handing the recorded binding keys to the registry's l.
     */
    fun unbindAll() {
        Trace.beginSection(a.a_2.V("CX:unbindAll"))
        try {
            a.a_2.k()
            setCameraState(this, 0)
            val cameraRegistry = registry as c1.g_2
            cameraRegistry.l(bindings as HashSet<*>)
        } finally {
            Trace.endSection()
        }
    }

    companion object {
        @JvmStatic
        fun resolveCameraConfig(binder: CameraBinder, selector: g0.u_2): m0.w_2 {
            val iterator = selector.a.iterator()
            var extended: m0.w_2? = null
            while (iterator.hasNext()) {
                val filter = iterator.next() as g0.s_2
                val identifier = filter.a()
                if (identifier != g0.s_2.a) {
                    val provider = synchronized(m0.e1_2.a) {
                        m0.e1_2.b.get(identifier) as m0.v_2?
                    }
                    extended = provider?.a(binder.context as Context) ?: extended
                }
            }
            return extended ?: m0.x_2.a
        }

        @JvmStatic
        fun setCameraState(binder: CameraBinder, state: Int) {
            val cameraX = binder.config as g0.y_2? ?: return
            val holder = cameraX.g ?: throw IllegalStateException("CameraX not initialized yet.")
            val cameraFactory = holder.e as r.e_2
            val repository = synchronized(cameraFactory.b) {
                cameraFactory.e = state
                cameraFactory.c
            }
            if (repository != null) {
                // Example: state 0 from unbindAll sets f to false and leaves every camera's o flag
                // unchanged. State 1 sets o to true and state 2 sets it to false.
                cameraFactory.f = state == 2
                for (item in repository.c()) {
                    val camera = item as? r.j_2 ?: continue
                    if (state == 1) {
                        synchronized(camera.i.k) {
                            camera.i.o = true
                        }
                    } else if (state == 2) {
                        synchronized(camera.i.k) {
                            camera.i.o = false
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun bindToLifecycle(
            binder: CameraBinder,
            lifecycleOwner: androidx.lifecycle.t_2,
            selector: g0.u_2,
            useCaseGroup: f3.a_2
        ): c1.b_2? {
            val defaultConfig = g0.c0_2.l
            Trace.beginSection(a.a_2.V("CX:bindToLifecycle-internal"))
            var camera: c1.b_2?
            try {
                a.a_2.k()
                val cameraX = binder.config as g0.y_2
                val cameraInternal = selector.c(cameraX.a_3.c())
                cameraInternal.o(true)
                val cameraInfo = binder.getCameraInfo(selector)
                val cameraId = c0.j_2.o(cameraInfo, null)
                val cameraRegistry = binder.registry as c1.g_2
                camera = synchronized(cameraRegistry.a) {
                    // The key uses identityHashCode, so equal but distinct owner objects get
                    // separate entries.
                    val key = c1.a_2(System.identityHashCode(lifecycleOwner), cameraId)
                    var existing = cameraRegistry.b.get(key) as c1.b_2?
                    if (existing != null) {
                        val adapter = existing.k
                        // A camera whose adapter was already released cannot be reused
                        val released = if (!adapter.i.i.f()) {
                            val secondary = adapter.j
                            secondary != null && secondary.i.f()
                        } else {
                            true
                        }
                        if (released) {
                            cameraRegistry.m(existing)
                            existing = null
                        }
                    }
                    existing
                }
                // This check runs before any new entry is created or bound. A conflict throws
                // IllegalStateException before that happens.
                val boundCameras = (binder.registry as c1.g_2).d()
                for (useCase in useCaseGroup.g as List<g0.f2_2>) {
                    for (item in boundCameras) {
                        val bound = item as c1.b_2
                        if (bound.t(useCase) && !bound.g().equals(lifecycleOwner)) {
                            throw IllegalStateException(
                                String.format("Use case %s already bound to a different lifecycle.", useCase)
                            )
                        }
                    }
                }
                if (camera == null) {
                    val targetRegistry = binder.registry as c1.g_2
                    val components = (binder.config as g0.y_2).k
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    // defaultConfig fills both config slots of the new adapter, and the factory,
                    // the j1.c_2 part and the m0.a3_2 part come from the components.
                    val adapter = s0.e_2(
                        cameraInternal, null, cameraInfo, null, defaultConfig, defaultConfig,
                        components.k as r.e_2?, components.m as j1.c_2?, components.l as m0.a3_2?
                    )
                    val useCaseConfig = (binder.config as g0.y_2).o.value as g0.u1_2?
                    camera = targetRegistry.b(lifecycleOwner, adapter, useCaseConfig)
                }
                // For an empty group, the entry is returned without binding anything and no key is
                // added to bindings.
                if (!(useCaseGroup.g as List<*>).isEmpty()) {
                    val targetRegistry = binder.registry as c1.g_2
                    val holder = (binder.config as g0.y_2).g
                        ?: throw IllegalStateException("CameraX not initialized yet.")
                    targetRegistry.a(camera, useCaseGroup, holder.e as r.e_2)
                    (binder.bindings as HashSet<Any?>).add(c1.a_2(System.identityHashCode(lifecycleOwner), cameraId))
                }
            } finally {
                Trace.endSection()
            }
            return camera
        }
    }
}
