package m0;

/** An observable value that is an error. */
public final class l_2 {
    public final Throwable a;

    public l_2(Throwable error) {
        this.a = error;
    }
}
