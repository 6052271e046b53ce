/*
 * Holds one DeferrableSurface in a final public field set at construction.
 */
package config;

public final class SurfaceHolder {
    public final DeferrableSurface surface;

    public SurfaceHolder(DeferrableSurface surface) {
        this.surface = surface;
    }
}
