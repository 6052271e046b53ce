package imaging;

/** Key of a cached camera; id is the camera id. */
public final class CameraKey {
    public final String id;

    public CameraKey(String id) {
        this.id = id;
    }
}
