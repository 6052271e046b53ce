/*
 * Immutable description of a view to create: its id, a type string, width and height as doubles,
 * and an integer direction, all set once.
 */
package channels;

public final class ViewCreationRequest {
    public final int viewId;
    public final String viewType;
    public final double width;
    public final double height;
    public final int direction;

    public ViewCreationRequest(int viewId, String viewType, double width, double height, int direction) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.width = width;
        this.height = height;
        this.direction = direction;
    }
}
