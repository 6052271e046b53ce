/*
 * Holds an Android Context with a configuration queue, both fixed at construction, and adds no
 * behaviour.
 */
package transport;

import android.content.Context;

public final class ContextBundle {
    public final Context context;
    public final channels.ConfigurationQueue queue;

    public ContextBundle(Context context, channels.ConfigurationQueue queue) {
        this.context = context;
        this.queue = queue;
    }
}
