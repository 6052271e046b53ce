package androidx.camera.video.internal.compat.quirk;

/** Devices whose codec info reports supported video sizes incorrectly. */
public class MediaCodecInfoReportIncorrectInfoQuirk {
}
