package g1;

/** Audio settings: source, capture and encode sample rates, channel count, audio format. */
public final class j_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public j_2(int a, int b, int c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
