package m0;

/** A surface that becomes available later; c() is the future of it. */
public class a1_2 {
    public final r0.h surface = new r0.h(null, 2);

    public s5.b_2 c() {
        return surface;
    }
}
