package app.bridge;

/** The camera device opened; a is the opened device. */
public final class f2_2 extends c2_2 {
    public final Object a;

    public f2_2(Object a) {
        this.a = a;
    }
}
