/*
 * Opens the app-private SharedPreferences file with the given name; prefs() asks the Context again
 * on each call instead of keeping the instance.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The named shared preferences of an app. */
public final class PrefsHolder {
    private final Context context;
    private final String name;

    public PrefsHolder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
