package platformviews;

import io.flutter.plugin.platform.j_2;

/** What a view request applies: its key, its host and a hook run when it is attached. */
public final class ViewInfo {
    private final Object key;
    public final j_2 host;
    public final Runnable onAttach;

    public ViewInfo(Object key, j_2 host, Runnable onAttach) {
        this.key = key;
        this.host = host;
        this.onAttach = onAttach;
    }

    public Object getKey() {
        return key;
    }
}
