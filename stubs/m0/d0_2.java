// Stand-in for a camera device's internal handle (camera hardware host).
package m0;

/** Stands in for a camera device's internal handle (no camera hardware): its id, info and state. */
public class d0_2 {
    public final State i = new State();
    private final b_2 info;
    private boolean primary;

    public d0_2(String id) {
        info = new b_2(id);
    }

    public b_2 p() {
        return info;
    }

    /** Marks the camera as the primary one in use. */
    public void o(boolean primary) {
        this.primary = primary;
    }

    /** Camera state: k guards o (the active-resuming flag); f() tells whether it was released. */
    public static final class State {
        public final Object k = new Object();
        public boolean o;
        public volatile boolean released;

        public boolean f() {
            return released;
        }
    }
}
