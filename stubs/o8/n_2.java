package o8;

/** A failed channel operation: nothing ready, or closed with the cause a. */
public final class n_2 {
    public final Throwable a;

    public n_2(Throwable a) {
        this.a = a;
    }
}
