package platformviews;

/** A request for a platform view; afterApply runs once pendingInfo is applied. */
public final class ViewRequest {
    public ViewInfo pendingInfo;
    public final Runnable afterApply;

    public ViewRequest(Runnable afterApply) {
        this.afterApply = afterApply;
    }
}
