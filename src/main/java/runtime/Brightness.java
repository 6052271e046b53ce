/*
 * Parses the Dart names "Brightness.light" and "Brightness.dark" to 1 and 2; any other name, null
 * included, throws JSONException.
 */
package runtime;

import org.json.JSONException;

/**
 * Icon brightness as an int enum: 1 light, 2 dark.
 */
public final class Brightness {
    private Brightness() {
    }

    public static int parse(String encodedName) throws JSONException {
        if ("Brightness.light".equals(encodedName)) {
            return 1;
        }
        if ("Brightness.dark".equals(encodedName)) {
            return 2;
        }
        throw new JSONException("No such Brightness: " + encodedName);
    }
}
