package z;

public final class q_2 {
    private q_2() {
    }

    /** The camera info of a camera's metadata. */
    public static m0.b_2 c(Object metadata) {
        return new m0.b_2(((r_2) metadata).a);
    }
}
