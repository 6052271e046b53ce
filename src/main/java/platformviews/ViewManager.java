package platformviews;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks platform view requests: pending until applied, then active. viewIds maps a view key to
 * its request while the view's host is attached.
 */
public final class ViewManager {
    public final Set<ViewRequest> activeViews = new HashSet<>();
    public final List<ViewRequest> pendingViews = new ArrayList<>();
    public final HashMap<Object, ViewRequest> viewIds = new HashMap<>();
    public boolean disposed;

    /** Hands an active request on; one whose info has no key is only run. */
    public void dispatchView(ViewRequest request) {
        ViewInfo info = request.pendingInfo;
        if (info != null && info.host != null && ((ViewController) info.host.j).isAttached() && info.getKey() != null) {
            viewIds.put(info.getKey(), request);
        }
        request.afterApply.run();
    }
}
