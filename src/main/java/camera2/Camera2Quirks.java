package camera2;

import java.util.ArrayList;
import java.util.List;

/** The quirks that apply to this device. */
public class Camera2Quirks {
    private static final Camera2Quirks INSTANCE = new Camera2Quirks();

    public final List<Object> quirks = new ArrayList<>();

    public static Camera2Quirks get() {
        return INSTANCE;
    }

    /** The quirk of the given class, or null when it does not apply. */
    public Object getQuirk(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
