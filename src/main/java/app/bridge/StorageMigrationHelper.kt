/*
 * Holds five untyped slots, first through fifth, that each use of the class fills with different
 * objects, so every method casts them to the types its own role expects. The no-argument
 * constructor prepares request data (method "GET", an empty map, an x8.m_2) that setMethod,
 * addHeader and buildRequest then edit and consume. The map constructor prepares three maps for
 * putValue. Other methods assemble audio settings, output configurations, stream nodes or a j4.a_2
 * from the slots, while a channel in fourth and an ArrayDeque in fifth serve collectChannel,
 * canSend and flushOnError. onSuccess and a finish a biometric storage migration and report to the
 * callback held in fourth.
 */
package app.bridge

import app.bridge.CameraStreamNode
import app.bridge.StorageMigrationCallback
import app.bridge.CameraThreadSource
import app.bridge.StreamPermissions
import android.content.SharedPreferences
import android.graphics.Rect
import android.util.Log
import android.util.Size
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlinx.coroutines.channels.Channel

/**
 * Which slots are filled, and with what, decides which methods can run without a cast failure or a
 * NullPointerException.
 */
class StorageMigrationHelper : i6.j_2, h4.b_2 {
    /**
     * Meaning depends on the role: the URL for buildRequest, the callback for flushOnError, the
     * Cipher for onSuccess, the current values for putValue.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null

    /**
     * first, the URL, stays null here, so buildRequest throws until it is assigned.
     */
    constructor() {
        fifth = Collections.EMPTY_MAP
        second = "GET"
        third = x8.m_2()
    }

    /**
     * Leaves all five slots null, so they must be assigned through the public fields before any
     * method that reads them runs.
     */
    constructor(variant: Int)

    /**
     * Logs the failure and passes it, wrapped with a cancellation message, to the
     * StorageMigrationCallback that must be in fourth.
     */
    override fun a(t: Exception) {
        Log.e("FlutterSecureStorage", "Biometric authentication failed for migration", t)
        (fourth as StorageMigrationCallback).a(Exception("Migration cancelled: Biometric authentication failed", t))
    }

    /**
     * Reads five Int slots in the order source, capture rate, encode rate, channel count, format;
     * a null or non-Int slot fails on its cast before any check runs.
     */
    fun buildAudioSettings(): g1.j_2? {
        var missing: String = ""
        if ("".isEmpty()) {
            val audioSource: Int = first as Int
            val captureRate: Int = second as Int
            val encodeRate: Int = third as Int
            val channelCount: Int = fourth as Int
            val audioFormat: Int = fifth as Int
            // The object is built before validation but returned only when every check passes.
            val settings = g1.j_2(audioSource, captureRate, encodeRate, channelCount, audioFormat)
            // Source and format use -1 as the unset marker, while the three rates and counts must
            // be positive; e.g. captureRate 0 with audioFormat -1 gives "Required settings missing
            // or non-positive: captureSampleRate audioFormat".
            if (audioSource == -1) {
                missing = " audioSource"
            }
            if (captureRate <= 0) {
                missing += " captureSampleRate"
            }
            if (encodeRate <= 0) {
                missing += " encodeSampleRate"
            }
            if (channelCount <= 0) {
                missing += " channelCount"
            }
            if (audioFormat == -1) {
                missing += " audioFormat"
            }
            if (missing.isEmpty()) {
                return settings
            }
            throw IllegalArgumentException("Required settings missing or non-positive:" + missing)
        } else {
            throw IllegalStateException("Missing required properties:")
        }
    }


    /**
     * Checks every slot before failing, so one exception names all missing ones; e.g. null second
     * and fifth gives "Missing required properties: sharedSurfaces dynamicRange".
     */
    fun buildOutputConfig(): m0.k_2? {
        var missing = ""
        val mSurface = first as m0.a1_2?
        if (mSurface == null) missing += " surface"
        if (second as List<*>? == null) missing += " sharedSurfaces"
        if (third as Int? == null) missing += " mirrorMode"
        if (fourth as Int? == null) missing += " surfaceGroupId"
        if (fifth as g0.e0_2? == null) missing += " dynamicRange"
        if (missing.isEmpty()) {
            return m0.k_2(
                first as m0.a1_2, second as List<*>,
                third as Int, fourth as Int, fifth as g0.e0_2
            )
        } else {
            throw IllegalStateException("Missing required properties:" + missing)
        }
    }

    /**
     * first keeps a copy of the given map as current values; third and fourth start as empty maps
     * from key to p8.o0_2 for putValue.
     */
    constructor(map: Map<*, *>) {
        first = LinkedHashMap<Any?, Any?>(map)
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = app.dispatch.StateSaver(this@StorageMigrationHelper, 3)
    }

    /**
     * Only the URL in first is checked here; the x8.z_2 constructor receives the whole helper.
     */
    fun buildRequest(): x8.z_2? {
        if (first != null) {
            return x8.z_2(this)
        } else {
            throw IllegalStateException("url == null")
        }
    }

    /**
     * Needs a b0.a_2 in third whose m is an l0.a_2 with c set; the main node's future gets an
     * l0.i_2 listener tagged 0, run on the r.b_2.v() executor.
     */
    fun addSurfaceListeners() {
        a.a_2.k()
        val builder = this@StorageMigrationHelper.third
        val mainSettings = builder as b0.a_2
        a.a_2.k()
        val streamConfig = mainSettings.m
        val config = streamConfig as l0.a_2
        val streamSettings = mainSettings.j
        val mainOutputSpec = streamSettings as g0.v1_2
        val sphereSpec = mainSettings.k_3
        val mirrorOutputSpec = sphereSpec as g0.v1_2?
        val mainCaptureNode = config.c!!
        mainCaptureNode.a()
        val mainTransformNode = config.c!!
        val videoTransform = mainTransformNode.e
        val listener = l0.i_2(mainOutputSpec, 0)
        r0.f_2.e(videoTransform).addListener(listener, r.b_2.v())
        // The node in e is optional and its listener, tagged 1, carries no output spec.
        if (config.e != null) {
            config.e!!.a()
            val audioListener = l0.i_2(null, 1)
            r0.f_2.e(config.e!!.e).addListener(audioListener, r.b_2.v())
        }
        // The node in d, with the mirror spec and tag 2, is handled only when config.h has more
        // than one entry.
        if (config.h.size > 1) {
            if (config.d != null) {
                config.d!!.a()
                val mirrorListener = l0.i_2(mirrorOutputSpec, 2)
                r0.f_2.e(config.d!!.e).addListener(mirrorListener, r.b_2.v())
            }
        }
        fourth as l0.m_2
    }

    /**
     * The !! checks on deviceGraph and o throw before any metadata lookup or node creation when
     * either is null.
     */
    fun createStreamNode(`permissions`: StreamPermissions, `registry`: Map<*, *>, `events`: Map<*, *>): CameraStreamNode {
        val dispatcher = first as c0.o_2?
        val cameraSettings = second as z.j_2
        val cameraId = cameraSettings.i
        val settings = third as d0.h0_2?
        val holder = fifth as z.n1_2?
        val controller = fourth as CameraThreadSource
        controller.deviceGraph!!
        cameraSettings.o!!
        // Metadata is looked up by the settings' a_3 and converted into the camera info passed
        // last to the node.
        val spec = controller.metadataSource.getMetadata(cameraSettings.a_3)
        val cameraInfo = z.q_2.c(spec)
        val node = CameraStreamNode(
            permissions, dispatcher, cameraId,
            registry, events, settings, holder, cameraInfo
        )
        return node
    }

    /**
     * Each slot holds a provider whose get() supplies one constructor argument in slot order;
     * third is an a7.a_2, the others n7.a_2.
     */
    override fun get(): Any {
        val executor = (first as n7.a_2<*>).get() as Executor?
        val cache = (second as n7.a_2<*>).get() as g4.d_2?
        val fetcher = (third as a7.a_2<*>).get() as k4.d_2?
        val decoder = (fourth as n7.a_2<*>).get() as l4.g_2?
        val parser = (fifth as n7.a_2<*>).get() as l4.g_2?
        return j4.a_2(executor, cache, fetcher, decoder, parser)
    }

    /**
     * Builds one spec per camera from the key's a and b halves: the size from that camera's input
     * edge, the Rect, number and flag from the key, and the camera only when the edge's c is true.
     */
    fun linkOutputEdge(
        primaryCamera: m0.d0_2?, secondaryCamera: m0.d0_2?, primaryEdge: w0.n_2,
        secondaryEdge: w0.n_2, output: Map.Entry<x0.a_2, w0.n_2?>
    ) {
        val e = output.value
        g0.d_2.f("DualSurfaceProcessorNode", "     -> outputEdge = $e")
        val firstSize: Size = primaryEdge.g.a
        val firstRect: Rect = output.key.a.d
        val firstDevice = if (primaryEdge.c) primaryCamera else null
        val firstNumber = output.key.a.f
        val firstFlag = output.key.a.g
        val specA = g0.i_2(firstSize, firstRect, firstDevice, firstNumber, firstFlag)

        // The second spec
        val secondSize: Size = secondaryEdge.g.a
        val secondRect: Rect = output.key.b.d
        val secondDevice = if (secondaryEdge.c) secondaryCamera else null
        val secondNumber = output.key.b.f
        val secondFlag = output.key.b.g
        val specB = g0.i_2(secondSize, secondRect, secondDevice, secondNumber, secondFlag)

        val linker = output.key.a.c
        // The output edge must be non-null; !e.j is passed to the "linked once" check before j is
        // set, so a second call on the same edge reaches the check with false.
        e!!
        a.a_2.k()
        e.b()
        q0.f_2.i(
            "Consumer can only be linked once.",
            !e.j
        )
        e.j = true

        // Chains a w0.l_2 holding both specs and the linker onto the future from e.l.c(), then
        // registers an s3.a_2 with this helper and the edge, both on the r.b_2.v() executor.
        val edge = e.l
        val futureTransform = edge.c()
        val future = r0.f_2.g(
            futureTransform,
            w0.l_2(e, edge, linker, specA, specB), r.b_2.v()
        )
        val callback = s3.a_2(17, this@StorageMigrationHelper, e)
        r0.f_2.a(future, callback, r.b_2.v())
    }

    /**
     * Checks run in order: null, empty, a body that b5.a_2.J rejects, then a missing body for
     * POST, PUT, PATCH, PROPPATCH or REPORT; e.g. ("GET", null) stores the method in second and
     * null in fourth, while ("POST", null) throws.
     */
    fun setMethod(method: String?, requestBody: x8.c0_2?) {
        val localMethod = method
        if (localMethod == null) {
            throw NullPointerException("method == null")
        } else if (localMethod.isEmpty()) {
            throw IllegalArgumentException("method.length() == 0")
        } else if (requestBody != null && !b5.a_2.J(localMethod)) {
            throw IllegalArgumentException("method $localMethod must not have a request body.")
        } else if (requestBody == null && (localMethod == "POST" || localMethod == "PUT" || localMethod == "PATCH" || localMethod == "PROPPATCH" || localMethod == "REPORT")) {
            throw IllegalArgumentException("method $localMethod must have a request body.")
        } else {
            this.second = localMethod
            this.fourth = requestBody
        }
    }


    // Closes the channel and hands the elements left in it to the callback
    fun flushOnError(error: Throwable?) {
        val buffer = fifth as ArrayDeque<Any?>
        val outputChannel = fourth as Channel<Any?>
        // Nothing is drained or delivered when close(error) reports false.
        if (!outputChannel.close(error)) return
        // Once the closed channel is empty, tryReceive fails and the loop ends.
        while (true) {
            val received = outputChannel.tryReceive()
            if (received.isFailure) break
            buffer.addLast(received.getOrThrow())
        }
        // The callback receives a copy, so clearing the buffer afterwards leaves its list intact;
        // an empty buffer skips the callback.
        if (buffer.isEmpty()) return
        val callback = first as (Any?) -> Any?
        callback(ArrayList<Any?>(buffer))
        buffer.clear()
        return
    }


    /**
     * Needs the x8.m_2 from the no-argument constructor in third; the other constructors leave a
     * different type or null there.
     */
    fun addHeader(value: String) {
        val headersBuilder = third as x8.m_2
        headersBuilder.c(value)
    }

    /**
     * Stores the value under key in first, then pushes it to the p8.o0_2 registered for key in
     * third and in fourth; a key with neither only updates first.
     */
    fun putValue(previous: Any?, key: String) {
        val map1 = first as LinkedHashMap<String, Any?>
        map1[key] = previous
        val liveData1 = third as LinkedHashMap<String, Any?>
        var liveData = liveData1.get(key) as p8.o0_2<Any?>?
        if (liveData != null) {
            liveData.h(previous)
        }
        val liveData2 = fourth as LinkedHashMap<String, Any?>
        liveData = liveData2.get(key) as p8.o0_2<Any?>?
        if (liveData != null) {
            liveData.h(previous)
        }
    }

    /**
     * Never suspends: returns false instead of waiting when the channel is full or closed.
     */
    fun canSend(data: d0.p): Boolean {
        val outputChannel = fourth as Channel<Any?>
        return outputChannel.trySend(data).isSuccess
    }

    /**
     * After authentication succeeds, derives a new value from the migrator's b and the Cipher in
     * first, passes it with the map in second and the SharedPreferences in third to i6.e_2.h, and
     * only then stores it in migrator.d.
     */
    override fun onSuccess(result: Any?) {
        e2.c1_2.x(result)
        val callback = fourth as StorageMigrationCallback
        val migrator = fifth as i6.e_2?
        try {
            Log.d(
                "FlutterSecureStorage",
                "Step 5/6: Initializing current biometric cipher..."
            )
            val newSignature = migrator!!.e.d(migrator.b, first as Cipher?)
            Log.d(
                "FlutterSecureStorage",
                "Step 6/6: Encrypting all data with current biometric cipher..."
            )
            i6.e_2.h(
                second as HashMap<*, *>?, third as SharedPreferences?,
                newSignature
            )
            // Set only after h returns, so a failure in h leaves d unchanged.
            migrator.d = newSignature
            Log.i(
                "FlutterSecureStorage",
                "Non-biometric\u2192Biometric migration completed! Data now requires biometric authentication."
            )
            callback.onSuccess(null)
        } catch (t: Exception) {
            // Any exception in the steps, including a null migrator, goes to the callback's a
            // instead of propagating; e2.c1_2.x above runs outside this try.
            Log.e("FlutterSecureStorage", "Failed to complete migration after authentication", t)
            callback.a(t)
        }
    }

    companion object {
        @JvmField
        var count: Int = 0

        // Moves elements from the channel into the buffer and hands them to the consumer while it
        // takes them
        @JvmStatic
        suspend fun collectChannel(helper: StorageMigrationHelper): Any? {
            // Uses the same channel and deque slots as flushOnError and canSend.
            val iter = helper.fourth as Channel<Any?>
            val queue = helper.fifth as ArrayDeque<Any?>
            try {
                // The loop has no normal exit; it ends only when receive or the emitter throws.
                while (true) {
                    // Suspends in receive() until at least one element arrives, then drains with
                    // tryReceive() without suspending until it fails.
                    queue.addLast(iter.receive())
                    do {
                        while (true) {
                            val got = iter.tryReceive()
                            if (got.isFailure) break
                            queue.addLast(got.getOrThrow())
                        }
                        val sizeBefore = queue.size
                        val emitter = helper.second as d0.u_2
                        // The emitter takes the whole queue. The inner loop drains again only
                        // while queue.size changed across this call and items remain, so a consumer
                        // that takes nothing ends the round.
                        emitter.e(queue)
                    } while (sizeBefore != queue.size && !queue.isEmpty())
                }
            } catch (error: Throwable) {
                // Closes the channel with the error, including cancellation, and passes leftover
                // elements to the callback in first before rethrowing.
                helper.flushOnError(error)
                throw error
            }
        }
    }
}
