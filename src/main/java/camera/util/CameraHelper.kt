/*
 * Groups static camera helpers that share no state: permission and app-op checks, mapping camera
 * exceptions to integer codes, converting normalized points into metering rectangles, registering
 * message-channel handlers, wrapping deferred work as futures, reading a tagged table out of a
 * mapped buffer, converting values for JSON, transforming texture matrices and creating image
 * writers. Each helper stands alone and can be called in any order. The class itself adds only the
 * abstract dispatchCall, which subclasses implement.
 */
package camera.util

import android.app.AppOpsManager
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageWriter
import android.opengl.Matrix
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.util.Rational
import android.view.Surface
import app.bridge.CallbackChannel as HandlerHolder
import app.bridge.ImageWriters
import app.bridge.ShutdownCoroutine
import async.AsyncResult
import async.DeferredJob
import async.JobCore
import async.registerCompletion
import async.TimeoutSupport
import camerax.ApiRegistrar
import camerax.CameraInfoHandler
import pigeon.PigeonCodec as DefaultCodec
import camerax.Failures
import camerax.LiveDataHandler
import capture.StreamFormat
import compat.ContextNames
import focus.FocusPoint
import futures.CompleterFuture
import futures.FutureCompleter
import futures.FutureResolver
import futures.PendingResult
import imaging.InputImageWriter
import interop.FutureAdapter
import listenable.ListenableResult
import messaging.Codec as ChannelCodec
import actionview.ChannelMessenger as MessageHost
import metadata.MetadataTable
import metering.PointConverter
import surface.ClosedSurfaceException
import surface.SharedSurface
import text.HttpUtils
import util.MathUtils
import java.lang.reflect.Array
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONArray
import org.json.JSONObject

abstract class CameraHelper : FutureResolver {

    companion object {
        @JvmStatic
        fun appendPlaceholders(n: Int, sb: StringBuilder) {
            for (i in 0 until n) {
                sb.append("?")
                if (i < n - 1) sb.append(",")
            }
        }

        // True if the deferred result arrived before the timeout.
        @JvmStatic
        suspend fun runWithTimeout(deferred: AsyncResult, timeoutMs: Long): Boolean {
            // A non-null result from withinTimeout is treated as completion, so a null result
            // reads as a timeout.
            val finished = TimeoutSupport.withinTimeout(
                timeoutMs,
                ShutdownCoroutine(deferred, 12)
            ) != null
            return finished
        }

        // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
        @JvmStatic
        fun getPermissionStatus(context: Context, permission: String): Int {
            // The pid and uid are this process's own, so the checks describe the app itself rather
            // than an IPC caller.
            val pid = Process.myPid()
            val uid = Process.myUid()
            val packageName = context.packageName

            // A denied runtime permission returns -1 at once, before any app op is consulted.
            if (context.checkPermission(permission, pid, uid) == -1) return -1
            // A permission that has no associated app op counts as granted once the runtime check
            // has passed.
            val permissionToOp = AppOpsManager.permissionToOp(permission) ?: return 0
            // If the context has no package name, the first package registered for the uid is used
            // instead. A uid with no packages returns -1.
            val packageName2 = packageName ?: run {
                val packages = context.packageManager.getPackagesForUid(uid)
                if (packages == null || packages.isEmpty()) return -1
                packages[0]
            }
            val myUid = Process.myUid()
            val myPackageName = context.packageName
            // uid and myUid both come from Process.myUid(), and packageName2 equals
            // context.packageName whenever that is non-null. So this branch is taken whenever the
            // context has a package name.
            val noteOp = if (myUid == uid && myPackageName == packageName2) {
                // On Q and later, the op is checked first against the Binder calling uid. Only if
                // that result is 0 is it checked again against this uid and the context's op
                // package name. A missing AppOpsManager counts as 1 (not allowed).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    val checkOp = appOps?.checkOpNoThrow(permissionToOp, callingUid, packageName2)
                        ?: 1
                    if (checkOp == 0) {
                        val opPackageName = ContextNames.packageNameOf(context)
                        appOps?.checkOpNoThrow(permissionToOp, uid, opPackageName) ?: 1
                    } else checkOp
                } else {
                    // Below Q, the op is noted as a proxy operation for the resolved package
                    // rather than just checked.
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    appOps!!.noteProxyOpNoThrow(permissionToOp, packageName2)
                }
            } else {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                appOps!!.noteProxyOpNoThrow(permissionToOp, packageName2)
            }
            // Any app-op mode other than 0 maps to -2, so only mode 0 yields a grant.
            return if (noteOp != 0) -2 else 0
        }

        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle? {
            // Returns the nested bundle when one is stored under the key. Otherwise it reports
            // through failArgument and falls back to null in case that call returns.
            bundle.getBundle(key)?.let { return it }
            Failures.failArgument(
                "No valid saved state was found for the key '" + key + "'. " +
                "It may be missing, null, or not of the expected type. " +
                "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
            return null
        }

        @JvmStatic
        fun logDebug(tag: String, msg: String, arg: Any?) {
            // The tag gets a "TransportRuntime." prefix, and msg is a format string for the single
            // arg. For example, logDebug("X", "id=%s", 5) logs "id=5" under "TransportRuntime.X".
            Log.d("TransportRuntime.$tag", String.format(msg, arg))
        }

        @JvmStatic
        fun executeAsFuture(work: FutureResolver): CompleterFuture {
            // Wires the completer and the future to each other. The tag starts as the work's class
            // and is replaced by whatever attach returns, if that is non-null. An exception from
            // attach fails the returned future instead of propagating to the caller.
            val completer = FutureCompleter()
            completer.cancellation = PendingResult()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = work.javaClass
            try {
                val tag = work.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                future.setFailure(e)
            }
            return future
        }

        @JvmStatic
        fun toListenableFuture(deferred: DeferredJob): ListenableResult {
            val completer = FutureCompleter()
            completer.cancellation = PendingResult()
            val future = CompleterFuture(completer)
            completer.future = future
            completer.tag = FutureAdapter::class.java
            try {
                // Registers a completion callback built from the completer and the deferred job,
                // then relabels the tag. If registration throws, the future is failed instead.
                deferred.onCompletion(androidx.lifecycle.x0_2(5, completer, deferred))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.setFailure(e)
            }
            return future
        }

        /**
         * scope must be a JobCore; the cast throws ClassCastException otherwise.
         */
        @JvmStatic
        fun launchAndDispatch(scope: AsyncResult, deferred: DeferredJob) {
            (scope as JobCore).registerCompletion(androidx.lifecycle.x0_2(4, scope, deferred))
        }

        @JvmStatic
        fun isDeviceModelMatch(deviceModels: List<String>): Boolean {
            // Build.MODEL is uppercased with Locale.ROOT, so the result does not depend on the
            // device locale. Entries match only if written in uppercase, and an empty list returns
            // false.
            for (model in deviceModels) {
                if (Build.MODEL.uppercase(java.util.Locale.ROOT).contains(model)) return true
            }
            return false
        }

        // Acquires every surface in order; on failure releases the ones already acquired.
        @JvmStatic
        @Throws(ClosedSurfaceException::class)
        fun runAllWithRollback(beforeActions: List<SharedSurface>) {
            // An empty list does nothing.
            if (!beforeActions.isEmpty()) {
                var i = 0
                try {
                    // acquire is called on each surface in list order.
                    do {
                        beforeActions[i].acquire()
                        i++
                    } while (i < beforeActions.size)
                } catch (e: ClosedSurfaceException) {
                    // When acquire throws at index i, only indices 0 to i-1 succeeded, and they
                    // are released in reverse order. For example, a throw at index 2 releases 1
                    // and then 0, and the original exception is rethrown.
                    var count = i - 1
                    while (count >= 0) {
                        beforeActions[count].release()
                        count--
                    }
                    throw e
                }
            }
        }

        @JvmStatic
        fun mapExceptionToErrorCode(exception: Exception): Int {
            // Each known reason maps to a fixed code; for example, reason 4 returns 1. Unknown
            // reasons, like unmatched exceptions, log a warning and return 11.
            if (exception is CameraAccessException) {
                when (exception.getReason()) {
                    1 -> return 3
                    2 -> return 6
                    3 -> return 0
                    4 -> return 1
                    5 -> return 2
                    else -> {
                        Log.w("CXCP", "Unexpected CameraAccessException: $exception")
                        return 11
                    }
                }
            }
            if (exception is IllegalArgumentException) return 7
            if (exception is SecurityException) return 8
            // Only on API 28, a RuntimeException whose top stack frame is the method
            // _enableShutterSound yields 10.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P &&
                exception is RuntimeException &&
                exception.getStackTrace().isNotEmpty() &&
                exception.getStackTrace()[0].getMethodName().equals("_enableShutterSound")
            ) return 10
            Log.w("CXCP", "Unexpected throwable: $exception")
            return 11
        }

        @JvmStatic
        fun interleave(a: String, b: String): String? {
            // a must have the same length as b or be exactly one character longer; otherwise
            // failArgument is called and null returned.
            if (a.length - b.length !in 0..1) {
                Failures.failArgument("Invalid input received")
                return null
            }
            val sb = StringBuilder(b.length + a.length)
            // Takes characters alternately, starting with a. For example, "ace" and "bd" give
            // "abcde".
            for (i in a.indices) {
                sb.append(a[i])
                if (b.length > i) sb.append(b[i])
            }
            return sb.toString()
        }

        @JvmStatic
        fun getMeteringRectangles(
            points: List<FocusPoint>,
            maxRegions: Int,
            cropRect: Rect,
            viewport: Rational,
            rotationDegrees: Int,
            config: PointConverter
        ): List<MeteringRectangle> {
            // No points, or a maxRegions of 0, yields an empty list.
            if (points.isEmpty() || maxRegions == 0) return emptyList()
            val result = ArrayList<MeteringRectangle>()
            val cropRational = Rational(cropRect.width(), cropRect.height())
            for (point in points) {
                // Stops once maxRegions rectangles have been collected. Points with x or y outside
                // [0, 1] are skipped and do not count toward the limit.
                if (result.size >= maxRegions) break
                if (point.x !in 0.0f..1.0f || point.y !in 0.0f..1.0f) continue

                // For kind 1, x is mirrored only when rotationDegrees is 1, so (0.2, 0.7) becomes
                // (0.8, 0.7). Every other case keeps the point as given.
                val pointF: PointF = when (config.kind) {
                    1 -> {
                        val first = point.y
                        val second = point.x
                        if (rotationDegrees == 1) {
                            PointF(1.0f - second, first)
                        } else {
                            PointF(second, first)
                        }
                    }
                    else -> PointF(point.x, point.y)
                }

                // Corrects for aspect mismatch between the viewport and the crop rect. When the
                // viewport ratio is larger, y becomes (y + (v - 1) / 2) / v with v = viewport /
                // crop. With v = 2, y = 0 maps to 0.25 and y = 0.5 stays 0.5.
                val adjusted: PointF = if (viewport == cropRational) {
                    pointF
                } else if (viewport.compareTo(cropRational) > 0) {
                    val fV = viewport.toDouble() / cropRational.toDouble()
                    val v = fV.toFloat()
                    PointF(
                        pointF.x,
                        ((((v - 1.0) / 2).toFloat() + pointF.y) * (1.0f / v))
                    )
                } else {
                    // When the crop ratio is larger, the same remapping is applied to x, with v =
                    // crop / viewport.
                    val fV = cropRational.toDouble() / viewport.toDouble()
                    val v = fV.toFloat()
                    PointF(
                        ((((v - 1.0) / 2).toFloat() + pointF.x) * (1.0f / v)),
                        pointF.y
                    )
                }

                // The centre is converted to crop pixels, and the half-sizes come from point.size
                // with integer truncation. For a 1000x500 crop at the origin, centre (0.5, 0.5)
                // and size 0.2 give the rect (400, 200, 600, 300).
                val x = (adjusted.x * cropRect.width() + cropRect.left).toInt()
                val y = (adjusted.y * cropRect.height() + cropRect.top).toInt()
                val dx = ((point.size * cropRect.width()).toInt() / 2)
                val dy = ((point.size * cropRect.height()).toInt() / 2)

                val rect = Rect(x - dx, y - dy, x + dx, y + dy)
                // Each edge is clamped into the crop rect, so regions near the border shrink
                // instead of extending past it.
                rect.left = MathUtils.clamp(rect.left, cropRect.left, cropRect.right)
                rect.right = MathUtils.clamp(rect.right, cropRect.left, cropRect.right)
                rect.top = MathUtils.clamp(rect.top, cropRect.top, cropRect.bottom)
                rect.bottom = MathUtils.clamp(rect.bottom, cropRect.top, cropRect.bottom)
                // Every rectangle gets the same fixed weight of 1000.
                result.add(MeteringRectangle(rect, 1000))
            }
            return result
        }

        @JvmStatic
        fun setUpCameraInfoApi(messenger: MessageHost, api: ApiRegistrar?) {
            // The codec comes from the registrar when an api is given, and is DefaultCodec(0)
            // otherwise. Each of the three channels gets a CameraInfoHandler, with index 0, 1 or 2
            // selecting the method. A null api sets every handler to null.
            val codec: ChannelCodec = if (api != null) api.registrar.createCodec() else DefaultCodec(0)
            val channelFrom = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.from",
                codec,
                null,
                4
            )
            if (api != null) {
                channelFrom.setHandler(CameraInfoHandler(api, 0))
            } else {
                channelFrom.setHandler(null)
            }

            val channelCameraId = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraId",
                codec,
                null,
                4
            )
            if (api != null) {
                channelCameraId.setHandler(CameraInfoHandler(api, 1))
            } else {
                channelCameraId.setHandler(null)
            }

            val channelCharacteristic = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.getCameraCharacteristic",
                codec,
                null,
                4
            )
            if (api != null) {
                channelCharacteristic.setHandler(CameraInfoHandler(api, 2))
            } else {
                channelCharacteristic.setHandler(null)
            }
        }

        @JvmStatic
        fun setUpLiveDataApi(messenger: MessageHost, api: ApiRegistrar?) {
            // Follows the same pattern as setUpCameraInfoApi: three LiveData channels share one
            // codec and get LiveDataHandler indices 0 to 2, or null handlers when api is null.
            val codec: ChannelCodec = if (api != null) api.registrar.createCodec() else DefaultCodec(0)
            val channelObserve = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.LiveData.observe",
                codec,
                null,
                4
            )
            if (api != null) {
                channelObserve.setHandler(LiveDataHandler(api, 0))
            } else {
                channelObserve.setHandler(null)
            }

            val channelRemove = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers",
                codec,
                null,
                4
            )
            if (api != null) {
                channelRemove.setHandler(LiveDataHandler(api, 1))
            } else {
                channelRemove.setHandler(null)
            }

            val channelGetValue = HandlerHolder(
                messenger,
                "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue",
                codec,
                null,
                4
            )
            if (api != null) {
                channelGetValue.setHandler(LiveDataHandler(api, 2))
            } else {
                channelGetValue.setHandler(null)
            }
        }

        // Reads a completed future without giving up on interrupts, restoring the interrupt flag afterwards.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getFutureResult(future: Future<*>): Any? {
            // A future that is not done is reported through failState, and null is returned in
            // case that call returns.
            if (!future.isDone) {
                Failures.failState(HttpUtils.format("Future was expected to be done: %s", future))
                return null
            }
            var interrupted = false
            // An InterruptedException is recorded and get is retried, so the wait is never
            // abandoned. Once get returns or throws anything else, the thread's interrupt flag is
            // set again if any interruption occurred.
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun wrapForJson(value: Any?): Any? {
            // null becomes JSONObject.NULL, and values that are already JSON pass through
            // unchanged.
            if (value == null) return JSONObject.NULL
            if (value is JSONArray) return value
            if (value is JSONObject) return value
            if (value == JSONObject.NULL) return value
            return try {
                when {
                    // Collections and arrays, including primitive arrays read through
                    // java.lang.reflect.Array, are wrapped element by element through recursion.
                    value is Collection<*> -> {
                        val array = JSONArray()
                        for (item in value) {
                            array.put(wrapForJson(item))
                        }
                        array
                    }
                    value.javaClass.isArray -> {
                        val array = JSONArray()
                        for (i in 0 until Array.getLength(value)) {
                            array.put(wrapForJson(Array.get(value, i)))
                        }
                        array
                    }
                    // Keys are cast to String. A non-String key throws, and the catch below turns
                    // the whole result into null.
                    value is Map<*, *> -> {
                        val obj = JSONObject()
                        for ((k, v) in value) {
                            obj.put(k as String, wrapForJson(v))
                        }
                        obj
                    }
                    // Boxed primitives and strings are returned as they are.
                    value is Boolean ||
                    value is Byte ||
                    value is Char ||
                    value is Double ||
                    value is Float ||
                    value is Int ||
                    value is Long ||
                    value is Short -> value
                    value is String -> value
                    else -> {
                        // Any other object becomes its toString() if its class's package name
                        // starts with "java.". Otherwise the result is null.
                        val pkg = value::class.java.getPackage()
                        if (pkg.name.startsWith("java.")) value.toString() else null
                    }
                }
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable? {
            var duration: Long
            var tag: Int
            var offsetValue: Long

            // Works on a duplicate, so the caller's buffer position is left unchanged. Headers are
            // read big-endian.
            val tempBuffer = buffer.duplicate()
            tempBuffer.order(ByteOrder.BIG_ENDIAN)
            // Skips 4 bytes and reads an unsigned 16-bit record count. More than 100 records is
            // rejected.
            tempBuffer.position(tempBuffer.position() + 4)
            val recordCount = tempBuffer.getShort().toInt() and 0xFFFF

            if (recordCount > 100) {
                Failures.failRead("Cannot read metadata.")
                return null
            }

            // Skips 6 more bytes to reach the first record. Each record is 16 bytes: a tag, 4
            // skipped bytes, an unsigned 32-bit offset and 4 more skipped bytes.
            tempBuffer.position(tempBuffer.position() + 6)
            var index = 0
            while (true) {
                // duration is set to -1 when no record carries the wanted tag, and it holds that
                // record's offset otherwise.
                if (index >= recordCount) {
                    duration = -1L
                    break
                }
                tag = tempBuffer.getInt()
                tempBuffer.position(tempBuffer.position() + 4)
                offsetValue = tempBuffer.getInt().toLong() and 0xFFFFFFFFL
                tempBuffer.position(tempBuffer.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    duration = offsetValue
                    break
                }
                index++
            }

            if (duration == -1L) {
                Failures.failRead("Cannot read metadata.")
                return null
            }

            // Adding (duration - position) to the position moves to the absolute offset duration.
            tempBuffer.position(tempBuffer.position() + (duration - tempBuffer.position()).toInt())
            // Skips 12 bytes into the table and reads an unsigned 32-bit entry count.
            tempBuffer.position(tempBuffer.position() + 12)
            val itemCount = tempBuffer.getInt().toLong() and 0xFFFFFFFFL

            // Each entry is 12 bytes: a type, an offset relative to the table start, and an
            // ignored int.
            for (i in 0 until itemCount) {
                val type = tempBuffer.getInt()
                val popInfoOffset = tempBuffer.getInt().toLong() and 0xFFFFFFFFL
                tempBuffer.getInt()
                // 'Emji' or 'emji' entry tags
                if (1164798569 == type || 1701669481 == type) {
                    // Jumps to the table start plus the entry offset and switches to little-endian
                    // for the rest of the reads. The root position is the int stored there plus
                    // that position. The vtable start is the root position minus the int stored at
                    // the root.
                    tempBuffer.position((popInfoOffset + duration).toInt())
                    val popInfo = MetadataTable()
                    tempBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val startPos = tempBuffer.getInt(tempBuffer.position()) + tempBuffer.position()
                    // The returned table keeps a reference to tempBuffer, whose byte order is now
                    // little-endian.
                    popInfo.buffer = tempBuffer
                    popInfo.position = startPos
                    popInfo.vtableStart = startPos - tempBuffer.getInt(startPos)
                    popInfo.vtableSize = tempBuffer.getShort(popInfo.vtableStart)
                    return popInfo
                }
            }

            // No entry of a matching type was found.
            Failures.failRead("Cannot read metadata.")
            return null
        }

        @JvmStatic
        fun flipVertically(matrix: FloatArray) {
            // Translating, scaling y by -1 and translating back mirrors the matrix about y = 0.5,
            // so a texture coordinate y of 0.2 maps to 0.8.
            Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
            Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun applyRotationMatrix(matrix: FloatArray, degrees: Float) {
            // Rotates by degrees around the z axis about the centre (0.5, 0.5) instead of the
            // origin.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
            Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
        }

        @JvmStatic
        fun isUpperCase(c: Char): Boolean {
            // Only ASCII A to Z count, so accented capitals return false.
            return c in 'A'..'Z'
        }

        @JvmStatic
        fun toggleCase(str: String): String {
            // Returns the same string when it contains no ASCII capitals. From the first capital
            // onward, it copies the string and flips each capital to lowercase with xor 32,
            // leaving lowercase letters untouched. For example, "abCD" becomes "abcd".
            for (i in str.indices) {
                if (isUpperCase(str[i])) {
                    val chars = str.toCharArray()
                    for (j in i until chars.size) {
                        val c = chars[j]
                        if (isUpperCase(c)) {
                            chars[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(chars)
                }
            }
            return str
        }

        @JvmStatic
        fun createImageWriter(
            surface: Surface,
            index: Int,
            streamInfo: StreamFormat,
            handler: android.os.Handler
        ): InputImageWriter {
            // On Q and later, the writer is created with the stream format. Older versions ignore
            // the format, log a warning and create a writer with maxImages set to 1.
            val sdkInt = Build.VERSION.SDK_INT
            val imageWriter: ImageWriter
            if (sdkInt >= Build.VERSION_CODES.Q) {
                imageWriter = ImageWriters.newWriter(streamInfo.format, surface)
            } else {
                Log.w(
                    "CXCP",
                    "Ignoring format (" + StreamFormat.nameOf(streamInfo.format) + ") for " +
                    "Input-$index. Android $sdkInt does not support creating ImageWriters with " +
                    "formats. This may lead to unexpected behaviors."
                )
                imageWriter = ImageWriter.newInstance(surface, 1)
            }
            // The wrapper records the input index and is registered as the release listener, with
            // callbacks delivered on the given handler.
            val writer = InputImageWriter(imageWriter, index)
            imageWriter.setOnImageReleasedListener(writer, handler)
            return writer
        }
    }

    /**
     * Subclasses implement dispatchCall, which may throw SSLPeerUnverifiedException.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun dispatchCall(method: String, args: List<Any>): List<Any?>
}
