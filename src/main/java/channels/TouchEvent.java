/*
 * Immutable pair of a view id and an integer action.
 */
package channels;

public final class TouchEvent {
    public final int viewId;
    public final int action;

    public TouchEvent(int viewId, int action) {
        this.viewId = viewId;
        this.action = action;
    }
}
