// Stand-in for a camera device's internal handle (camera hardware host).
package m0;

/** A camera's id, info and state. */
public class d0_2 {
    public final State i = new State();
    private final b_2 info;

    public d0_2(String id) {
        info = new b_2(id);
    }

    public b_2 p() {
        return info;
    }

    /** Marks the camera as the primary one in use; the stand-in has no use for the mark. */
    public void o(boolean primary) {
    }

    /** Camera state: k guards o (the active-resuming flag). */
    public static final class State {
        public final Object k = new Object();
        public boolean o;

        /** Whether the camera was released: the stand-in camera never is. */
        public boolean f() {
            return false;
        }
    }
}
