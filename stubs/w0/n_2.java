package w0;

/** A surface edge: its stream spec (g), whether it has a camera (c), whether its consumer is linked (j), its surface (l). */
public class n_2 {
    public final g0.v1_2 g;
    public final boolean c;
    public boolean j;
    public final m0.a1_2 l;

    public n_2(g0.v1_2 g, boolean c, m0.a1_2 l) {
        this.g = g;
        this.c = c;
        this.l = l;
    }

    /** Checks the edge is still open; nothing closes one here. */
    public void b() {
    }
}
