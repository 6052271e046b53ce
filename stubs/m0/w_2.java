package m0;

/** A camera config; N identifies it. */
public class w_2 {
    public final Object N;

    public w_2(Object N) {
        this.N = N;
    }
}
