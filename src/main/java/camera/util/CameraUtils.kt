/*
 * Collects camera helpers on an abstract base whose subclasses supply client, state and event
 * hooks, plus a companion of functions that keep no state between calls. The companion copies
 * query results into memory when the cursor window is too small, and binds or clears
 * message-channel handlers for aspect ratio, video capture and image capture operations. It also
 * maps rotation and error codes, chooses auto-exposure modes from camera characteristics, decides
 * when flash capture needs repeating requests stopped, and wraps encoder info when a quirk or an
 * unsupported size calls for it. Device checks compare build properties against fixed names.
 */
package camera.util

import app.dispatch.BackEventData
import android.content.Context
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.window.BackEvent
import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk
import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk
import androidx.room.n_2
import api.ApiClient
import api.ConnectionCallback
import api.FailureListener
import app.bridge.CameraCharacteristicsInfo
import app.bridge.CallbackChannel as HandlerHolder
import callbacks.ComboCaptureCallback
import camera.core.CameraErrorCodes
import camera.core.CameraInfo
import camera.core.CaptureRequestConfig
import camera2.Camera2Quirks
import camerax.DebugLog
import camerax.StateError
import capture.CaptureCallback
import capture.NoOpCaptureCallback
import client.SessionBuilder
import collections.IntArrayList
import connection.ConnectionHandler
import datastore.StorageException
import diagnostics.Failures
import encoder.EncoderInfo
import futures.FutureBase
import futures.FutureHelper
import futures.Listener
import futures.Waiter
import actionview.ChannelMessenger as Messenger
import pigeon.AspectRatioStrategyHandler
import pigeon.ErrorHelper
import pigeon.ImageCaptureHandler
import pigeon.PigeonCodec
import pigeon.ProxyApi
import pigeon.VideoCaptureHandler
import pigeon.VideoCaptureProxyApi
import sqlite.SqlQuery
import storage.FileErrors
import text.StringChecks
import videocompat.VideoQuirks
import workaround.EncoderInfoWrapper
import java.io.File
import java.io.IOException

/**
 * Subclasses implement the abstract hooks. createClient is the only concrete entry point, and it
 * funnels into buildClient, which must be overridden or every client request fails.
 */
abstract class CameraUtils : FutureHelper {

    abstract fun onPigeonCall(call: HandlerHolder)

    abstract fun setActive(active: Boolean)

    abstract fun setPaused(paused: Boolean)

    abstract fun onRequestChanged(previous: Waiter, current: Waiter)

    /**
     * Both callbacks and listener are cast to ConnectionHandler before delegating, so passing any
     * other implementation throws ClassCastException here rather than inside buildClient.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        builder: SessionBuilder,
        options: Any?,
        callbacks: ConnectionCallback,
        listener: FailureListener,
    ): ApiClient = buildClient(
        context = context,
        looper = looper,
        builder = builder,
        options = options,
        callbacks = callbacks as ConnectionHandler,
        listener = listener as ConnectionHandler,
    )

    /**
     * The default throws UnsupportedOperationException, so a subclass that is asked for a client
     * through createClient must override this.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        builder: SessionBuilder,
        options: Any?,
        callbacks: ConnectionHandler,
        listener: ConnectionHandler,
    ): ApiClient = throw UnsupportedOperationException("buildClient must be implemented")

    abstract fun onThreadError(request: Waiter, thread: Thread)

    abstract fun onFailure(error: Throwable)

    abstract fun onEventPair(
        event: FutureBase,
        first: Listener,
        second: Listener,
    ): Boolean

    abstract fun onEventObjects(
        event: FutureBase,
        first: Any?,
        second: Any?,
    ): Boolean

    abstract fun onEventStates(
        event: FutureBase,
        first: Waiter,
        second: Waiter,
    ): Boolean

    companion object {

        /**
         * Runs the query and, when useWindow is set and the result is windowed, checks whether the
         * current window holds all rows. If it does not, it returns an in-memory MatrixCursor copy
         * and closes the original; otherwise it returns the original cursor. Example: 5000 rows
         * with a 1200-row window leads to a copy, while 5000 rows with a 5000-row window does not.
         */
        fun readFullCursor(
            db: n_2,
            query: SqlQuery,
            useWindow: Boolean,
        ): Cursor {
            val cursor = db.query(query, null)
            if (useWindow && cursor is AbstractWindowedCursor) {
                val windowedCursor = cursor as AbstractWindowedCursor
                val requiredRows = cursor.getCount()
                // Without a window the row count stands in for capacity, so no copy is made.
                val availableRows = if (windowedCursor.hasWindow()) {
                    windowedCursor.getWindow().getNumRows()
                } else {
                    requiredRows
                }

                // The cursor window cannot hold every row, so copy the whole result into memory.
                if (availableRows < requiredRows) {
                    try {
                        // The row count is passed as the initial capacity of the copy.
                        val matrixCursor = MatrixCursor(windowedCursor.getColumnNames(), cursor.getCount())
                        // moveToNext advances from the cursor's current position, so rows before
                        // that position are not copied.
                        while (windowedCursor.moveToNext()) {
                            val values = arrayOfNulls<Any>(windowedCursor.getColumnCount())
                            var index = 0

                            while (index < windowedCursor.getColumnCount()) {
                                // Type codes follow Cursor's FIELD_TYPE constants: null, integer,
                                // float, string and blob. Any other code aborts the copy with
                                // IllegalStateException.
                                values[index] = when (windowedCursor.getType(index)) {
                                    0 -> null
                                    1 -> windowedCursor.getLong(index)
                                    2 -> windowedCursor.getDouble(index)
                                    3 -> windowedCursor.getString(index)
                                    4 -> windowedCursor.getBlob(index)
                                    else -> throw IllegalStateException()
                                }
                                index++
                            }

                            matrixCursor.addRow(values)
                        }

                        return matrixCursor
                    } finally {
                        windowedCursor.close()
                    }
                }
            }

            return cursor
        }

        /**
         * Binds five aspect-ratio channels to one handler class, each with its own operation index
         * from 0 to 4. A null api sets every handler to null instead.
         */
        fun setUpAspectRatioStrategy(
            binaryMessenger: Messenger,
            api: ProxyApi?,
        ) {
            // With no api, a fresh PigeonCodec(0) is used so the channels can still be created in
            // order to clear their handlers.
            val codec = if (api != null) {
                api.registrar.getCodec()
            } else {
                PigeonCodec(0)
            }

            val defaultConstructorChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_defaultConstructor",
                codec,
                null,
                4,
            )
            if (api != null) {
                // The integer tells the shared handler class which operation this channel maps to,
                // so it must stay in step with the channel name.
                defaultConstructorChannel.setHandler(AspectRatioStrategyHandler(api, 0))
            } else {
                defaultConstructorChannel.setHandler(null)
            }

            val ratio169Channel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_16_9FallbackAutoStrategy",
                codec,
                null,
                4,
            )
            if (api != null) {
                ratio169Channel.setHandler(AspectRatioStrategyHandler(api, 1))
            } else {
                ratio169Channel.setHandler(null)
            }

            val ratio43Channel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.ratio_4_3FallbackAutoStrategy",
                codec,
                null,
                4,
            )
            if (api != null) {
                ratio43Channel.setHandler(AspectRatioStrategyHandler(api, 2))
            } else {
                ratio43Channel.setHandler(null)
            }

            val fallbackRuleChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getFallbackRule",
                codec,
                null,
                4,
            )
            if (api != null) {
                fallbackRuleChannel.setHandler(AspectRatioStrategyHandler(api, 3))
            } else {
                fallbackRuleChannel.setHandler(null)
            }

            val preferredAspectRatioChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.getPreferredAspectRatio",
                codec,
                null,
                4,
            )
            if (api != null) {
                preferredAspectRatioChannel.setHandler(AspectRatioStrategyHandler(api, 4))
            } else {
                preferredAspectRatioChannel.setHandler(null)
            }
        }

        /**
         * Follows the same bind-or-clear pattern for three video capture channels, with indices 0
         * to 2.
         */
        fun setUpVideoCapture(
            binaryMessenger: Messenger,
            api: VideoCaptureProxyApi?,
        ) {
            val codec = if (api != null) {
                api.registrar.getCodec()
            } else {
                PigeonCodec(0)
            }

            val withOutputChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.VideoCapture.withOutput",
                codec,
                null,
                4,
            )
            if (api != null) {
                withOutputChannel.setHandler(VideoCaptureHandler(api, 0))
            } else {
                withOutputChannel.setHandler(null)
            }

            val getOutputChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.VideoCapture.getOutput",
                codec,
                null,
                4,
            )
            if (api != null) {
                getOutputChannel.setHandler(VideoCaptureHandler(api, 1))
            } else {
                getOutputChannel.setHandler(null)
            }

            val setTargetRotationChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.VideoCapture.setTargetRotation",
                codec,
                null,
                4,
            )
            if (api != null) {
                setTargetRotationChannel.setHandler(VideoCaptureHandler(api, 2))
            } else {
                setTargetRotationChannel.setHandler(null)
            }
        }

        /**
         * Follows the same pattern for four image capture channels, with indices 0 to 3 in the
         * order the channels are created.
         */
        fun setUpImageCapture(
            binaryMessenger: Messenger,
            api: ProxyApi?,
        ) {
            val codec = if (api != null) {
                api.registrar.getCodec()
            } else {
                PigeonCodec(0)
            }

            val defaultConstructorChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.ImageCapture.pigeon_defaultConstructor",
                codec,
                null,
                4,
            )
            if (api != null) {
                defaultConstructorChannel.setHandler(ImageCaptureHandler(api, 0))
            } else {
                defaultConstructorChannel.setHandler(null)
            }

            val setFlashModeChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setFlashMode",
                codec,
                null,
                4,
            )
            if (api != null) {
                setFlashModeChannel.setHandler(ImageCaptureHandler(api, 1))
            } else {
                setFlashModeChannel.setHandler(null)
            }

            val takePictureChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.ImageCapture.takePicture",
                codec,
                null,
                4,
            )
            if (api != null) {
                takePictureChannel.setHandler(ImageCaptureHandler(api, 2))
            } else {
                takePictureChannel.setHandler(null)
            }

            val setTargetRotationChannel = HandlerHolder(
                binaryMessenger,
                "dev.flutter.pigeon.camera_android_camerax.ImageCapture.setTargetRotation",
                codec,
                null,
                4,
            )
            if (api != null) {
                setTargetRotationChannel.setHandler(ImageCaptureHandler(api, 3))
            } else {
                setTargetRotationChannel.setHandler(null)
            }
        }

        /**
         * Returns true only when the still-capture flash quirk is present and, across the whole
         * list, at least one config has a template of type 2 and at least one requests auto or
         * always flash for auto-exposure. The two need not be the same config. Example: a type 2
         * config with no AE mode plus another config with ON_AUTO_FLASH gives true.
         */
        fun shouldStopRepeatingForFlash(requests: ArrayList<Any?>): Boolean {
            val hasStillCaptureFlashQuirk =
                Camera2Quirks.get().getQuirk(StillCaptureFlashStopRepeatingQuirk::class.java) != null
            var hasAeFlashMode = false
            var hasFlashAeMode = false

            if (hasStillCaptureFlashQuirk) {
                var index = 0
                while (index < requests.size) {
                    // Every element must be a CaptureRequestConfig, otherwise the cast throws
                    // ClassCastException.
                    val captureConfig = requests[index] as CaptureRequestConfig
                    val options = captureConfig.template
                    // A null template only skips this check, not the AE mode check below.
                    if (options != null && options.type == 2) {
                        hasAeFlashMode = true
                    }

                    // A missing AE mode yields null, which matches neither flash mode.
                    val aeMode = captureConfig.parameters.get(CaptureRequest.CONTROL_AE_MODE) as Int?
                    if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH ||
                        aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                    ) {
                        hasFlashAeMode = true
                    }

                    index++
                }

                if (hasAeFlashMode && hasFlashAeMode) {
                    return true
                }
            }

            return false
        }

        /**
         * Maps Surface rotation constants to degrees. An unknown value is reported through
         * ErrorHelper and treated as 0, so callers always get one of the four angles.
         */
        fun surfaceRotationToDegrees(rotation: Int): Int = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> {
                ErrorHelper.report("Unsupported surface rotation: $rotation")
                0
            }
        }

        /**
         * Codes 0 through 13 each map to a StateError, and several share one value. Any other code
         * is reported by name and yields null, so callers must handle null.
         */
        fun mapCameraError(error: Int): StateError? = when (error) {
            0 -> StateError(6)
            1 -> StateError(2)
            2 -> StateError(1)
            3 -> StateError(5)
            4 -> StateError(3)
            5 -> StateError(6)
            6 -> StateError(2)
            7, 8 -> StateError(6)
            9 -> StateError(4)
            10 -> StateError(7)
            11, 12, 13 -> StateError(6)
            else -> {
                Failures.report(CameraErrorCodes.toName(error), "Unexpected CameraError: ")
                null
            }
        }

        /**
         * Shifts the same 0..13 range up by one and sends everything else to 0, so a result of 0
         * means out of range. Example: 5 gives 6, 13 gives 14, and -1 or 14 gives 0.
         */
        fun toOneBased(value: Int): Int = if (value in 0..13) value + 1 else 0

        /**
         * Copies the platform back event into BackEventData. Progress goes into the first
         * argument, ahead of the touch coordinates.
         */
        fun toBackEventCompat(event: BackEvent): BackEventData {
            val touchX = event.touchX
            val touchY = event.touchY
            val progress = event.progress
            val swipeEdge = event.swipeEdge
            // Frame time is read by reflection only on SDK 36 and above, and is 0 on older
            // versions.
            val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) BackEvent::class.java.getMethod("getFrameTimeMillis").invoke(event) as Long else 0L
            return BackEventData(progress, touchX, touchY, swipeEdge, frameTimeMillis)
        }

        /**
         * Runs block and returns its value. A StorageException passes through unchanged, any other
         * IOException is rethrown as the error FileErrors.wrap builds for source, and non-IO
         * exceptions propagate untouched.
         */
        suspend fun <T> copyFile(
            source: File,
            block: suspend () -> T,
        ): T = try {
            block()
        } catch (exception: IOException) {
            // Checking this first keeps a StorageException's own type instead of wrapping it.
            if (exception is StorageException) {
                throw exception
            }

            // Every branch builds the same error for the file.
            throw if (source.exists()) {
                if (source.isFile) {
                    if (source.canRead()) {
                        if (source.canWrite()) {
                            FileErrors.wrap(source, exception)
                        } else {
                            FileErrors.wrap(source, exception)
                        }
                    } else {
                        if (source.canWrite()) {
                            FileErrors.wrap(source, exception)
                        } else {
                            FileErrors.wrap(source, exception)
                        }
                    }
                } else if (source.canRead()) {
                    if (source.canWrite()) {
                        FileErrors.wrap(source, exception)
                    } else {
                        FileErrors.wrap(source, exception)
                    }
                } else {
                    if (source.canWrite()) {
                        FileErrors.wrap(source, exception)
                    } else {
                        FileErrors.wrap(source, exception)
                    }
                }
            } else {
                FileErrors.wrap(source, exception)
            }
        }

        /**
         * Collapses the callbacks. No callbacks gives a no-op callback, exactly one is returned
         * itself without wrapping, and two or more are combined in argument order.
         */
        fun mergeUseCases(vararg useCases: CaptureCallback): CaptureCallback {
            val list = useCases.asList()
            return when {
                list.isEmpty() -> NoOpCaptureCallback()
                list.size == 1 -> list[0]
                else -> ComboCaptureCallback(list)
            }
        }

        /**
         * Wraps the encoder info once, when the incorrect-info quirk is present or the given
         * resolution is reported unsupported. It then records the resolution as an extra supported
         * size on any wrapper, including one passed in already wrapped. Example: 1920x1080
         * reported unsupported with no quirk logs a warning, wraps, and adds the size; a supported
         * size with no quirk returns the input unchanged.
         */
        fun wrapEncoderInfo(
            encoderInfo: EncoderInfo,
            resolution: Size?,
        ): EncoderInfo {
            var wrappedEncoderInfo = encoderInfo
            // An existing wrapper is never wrapped again.
            if (encoderInfo !is EncoderInfoWrapper) {
                val hasIncorrectInfoQuirk =
                    VideoQuirks.all.getQuirk(MediaCodecInfoReportIncorrectInfoQuirk::class.java) != null
                // && binds tighter than ||, so the quirk alone is enough, and the size check runs
                // only when resolution is non-null.
                val wrapVideoEncoderInfo =
                    hasIncorrectInfoQuirk ||
                        resolution != null &&
                        !wrappedEncoderInfo.isSizeSupported(resolution.width, resolution.height)
                if (wrapVideoEncoderInfo) {
                    // The warning is logged only when the size check, not the quirk, caused the
                    // wrap.
                    if (!hasIncorrectInfoQuirk) {
                        DebugLog.warn(
                            "VideoEncoderInfoWrapper",
                            "Detected that the device does not support a size $resolution that should " +
                                "be valid in widths/heights = ${wrappedEncoderInfo.getSupportedWidths()}" +
                                "/${wrappedEncoderInfo.getSupportedHeights()}",
                        )
                    }
                    wrappedEncoderInfo = EncoderInfoWrapper(wrappedEncoderInfo)
                }
            }

            // This is skipped when no wrap happened, so unwrapped info never gains the size.
            if (resolution != null && wrappedEncoderInfo is EncoderInfoWrapper) {
                wrappedEncoderInfo.extraSupportedSizes.add(resolution)
            }

            return wrappedEncoderInfo
        }

        /**
         * Reads the AE modes from camera characteristics. cameraInfo must be a
         * CameraCharacteristicsInfo or the cast throws, and a missing entry becomes a list holding
         * only 0.
         */
        fun getAeAvailableModes(cameraInfo: CameraInfo): IntArrayList {
            val availableModes =
                (cameraInfo as CameraCharacteristicsInfo)
                    .getCharacteristic(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES) ?: intArrayOf(0)
            return IntArrayList(availableModes)
        }

        @JvmStatic
        fun getAfAvailableModes(cameraInfo: CameraInfo): IntArrayList {
            val availableModes =
                (cameraInfo as CameraCharacteristicsInfo)
                    .getCharacteristic(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES) ?: intArrayOf(0)
            return IntArrayList(availableModes)
        }

        @JvmStatic
        fun getAwbAvailableModes(cameraInfo: CameraInfo): IntArrayList {
            val availableModes =
                (cameraInfo as CameraCharacteristicsInfo)
                    .getCharacteristic(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES) ?: intArrayOf(0)
            return IntArrayList(availableModes)
        }

        /**
         * For opposite facing, the destination is subtracted from the source; otherwise the two
         * are added. Both results are reduced modulo 360, so inputs in 0..359 keep the result in
         * 0..359. Example: source 90 and destination 270 give 180 when opposite and 0 otherwise.
         */
        fun getRelativeImageRotation(
            destinationRotationDegrees: Int,
            sourceRotationDegrees: Int,
            isOppositeFacing: Boolean,
        ): Int {
            val result = if (isOppositeFacing) {
                (sourceRotationDegrees - destinationRotationDegrees + 360) % 360
            } else {
                (sourceRotationDegrees + destinationRotationDegrees) % 360
            }

            // The log message is built only when the tag is loggable at the checked level.
            if (DebugLog.isLoggable(2, "CameraOrientationUtil")) {
                DebugLog.debug(
                    "CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=" +
                        destinationRotationDegrees +
                        ", sourceRotationDegrees=" +
                        sourceRotationDegrees +
                        ", isOppositeFacing=" +
                        isOppositeFacing +
                        ", result=" +
                        result,
                )
            }

            return result
        }

        /**
         * Falls back from the preferred mode to CONTROL_AE_MODE_ON, then to CONTROL_AE_MODE_OFF when
         * neither is listed.
         */
        @JvmStatic
        fun selectAeMode(
            cameraInfo: CameraInfo,
            preferredMode: Int,
        ): Int {
            // This inherits the cast and the fallback list of getAeAvailableModes.
            val availableModes = getAeAvailableModes(cameraInfo)
            return when {
                availableModes.contains(preferredMode) -> preferredMode
                availableModes.contains(CaptureRequest.CONTROL_AE_MODE_ON) -> CaptureRequest.CONTROL_AE_MODE_ON
                else -> CaptureRequest.CONTROL_AE_MODE_OFF
            }
        }

        /**
         * Returns true only when the error has a cause and its message contains the getsockname
         * failure text. An error without a cause is never matched, even if its message fits.
         */
        fun isGetsocknameFailure(error: AssertionError): Boolean {
            if (error.cause != null) {
                val message = error.message
                if (message != null && StringChecks.contains(message, "getsockname failed")) {
                    return true
                }
            }

            return false
        }

        /**
         * Manufacturer or brand must equal the given name ignoring case, and then the model must
         * equal the given model string ignoring case.
         */
        fun isBluStudioX10(): Boolean {
            if (Build.MANUFACTURER.equals("Blu", ignoreCase = true) ||
                Build.BRAND.equals("Blu", ignoreCase = true)
            ) {
                return "studio x10".equals(Build.MODEL, ignoreCase = true)
            }

            return false
        }

        /**
         * Returns true only on API 28 or later when the AE mode list contains
         * CONTROL_AE_MODE_ON_EXTERNAL_FLASH, because selectAeMode returns the preferred mode only
         * if it is listed. The version check runs first, so older devices skip the characteristic
         * lookup.
         */
        fun supportsAeModeFive(cameraInfo: CameraInfo): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && selectAeMode(cameraInfo, CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH) ==
                CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH

        /**
         * Uses the same manufacturer-or-brand check followed by an exact, case-insensitive model
         * match.
         */
        fun isItelW6004(): Boolean {
            if (Build.MANUFACTURER.equals("Itel", ignoreCase = true) ||
                Build.BRAND.equals("Itel", ignoreCase = true)
            ) {
                return "itel w6004".equals(Build.MODEL, ignoreCase = true)
            }

            return false
        }

        /**
         * Uses the same two-step match as the device checks above.
         */
        fun isMotoE13(): Boolean {
            if (Build.MANUFACTURER.equals("Motorola", ignoreCase = true) ||
                Build.BRAND.equals("Motorola", ignoreCase = true)
            ) {
                return "moto e13".equals(Build.MODEL, ignoreCase = true)
            }

            return false
        }

        /**
         * Uses the same two-step match, with the model compared ignoring case.
         */
        fun isPositivoTwist2Pro(): Boolean {
            if (Build.MANUFACTURER.equals("Positivo", ignoreCase = true) ||
                Build.BRAND.equals("Positivo", ignoreCase = true)
            ) {
                return "twist 2 pro".equals(Build.MODEL, ignoreCase = true)
            }

            return false
        }

        /**
         * Accepts only 1, 2, 4 and 6, so every other value, including 0, 3 and 5, is rejected.
         */
        fun isAllowedValue(value: Int): Boolean =
            value == 6 || value == 1 || value == 2 || value == 4

        /**
         * Matches a model prefix rather than an exact model, so any model starting with the given
         * code counts.
         */
        fun isSamsungSmA536(): Boolean {
            if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
                Build.BRAND.equals("Samsung", ignoreCase = true)
            ) {
                return StringChecks.startsWith(Build.MODEL, "SM-A536", false)
            }

            return false
        }

        /**
         * Matches Build.DEVICE rather than Build.MODEL, accepting either of two device names
         * ignoring case.
         */
        fun isSamsungGta8(): Boolean {
            if (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
                Build.BRAND.equals("Samsung", ignoreCase = true)
            ) {
                val device = Build.DEVICE
                return "gta8".equals(device, ignoreCase = true) ||
                    "gta8wifi".equals(device, ignoreCase = true)
            }

            return false
        }

        /**
         * Uses the same manufacturer-or-brand check followed by an exact model match ignoring
         * case.
         */
        fun isVivo1805(): Boolean {
            if (Build.MANUFACTURER.equals("Vivo", ignoreCase = true) ||
                Build.BRAND.equals("Vivo", ignoreCase = true)
            ) {
                return "vivo 1805".equals(Build.MODEL, ignoreCase = true)
            }

            return false
        }
    }
}
