/*
 * Each constant carries a fixed encodedName string, such as "SystemUiOverlay.top".
 */
package channels;

public enum UiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String encodedName;

    UiOverlay(String encodedName) {
        this.encodedName = encodedName;
    }
}
