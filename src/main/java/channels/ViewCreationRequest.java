package channels;

public final class ViewCreationRequest {
    public final int viewId;
    public final String viewType;

    public ViewCreationRequest(int viewId, String viewType) {
        this.viewId = viewId;
        this.viewType = viewType;
    }
}
