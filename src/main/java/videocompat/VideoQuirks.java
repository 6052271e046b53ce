package videocompat;

/** The video quirks that apply to this device. */
public class VideoQuirks extends camera2.Camera2Quirks {
    public static final VideoQuirks all = new VideoQuirks();
}
