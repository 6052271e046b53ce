package androidx.camera.camera2.compat.quirk;

/** Devices that must stop the repeating request before a still capture with flash. */
public class StillCaptureFlashStopRepeatingQuirk {
}
