package w0;

/** Turns an edge's surface into the output of its linked consumer, with both camera input infos. */
public final class l_2 implements r0.a_2 {
    private final g0.i_2 d;
    private final g0.i_2 e;

    public l_2(n_2 edge, m0.a1_2 surface, Object consumer, g0.i_2 d, g0.i_2 e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public s5.b_2 apply(Object surface) {
        return new r0.h(new Object[] {surface, d, e}, 0);
    }
}
