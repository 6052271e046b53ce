package camera.util;

/** Sets the light/dark appearance of a window's system bars. */
public abstract class SystemBarAppearance {
    /** Dark status bar icons when {@code light}. */
    public abstract void setLightStatusBars(boolean light);

    /** Dark navigation bar icons when {@code light}. */
    public abstract void setLightNavigationBars(boolean light);
}
