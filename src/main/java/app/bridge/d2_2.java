package app.bridge;

/** The camera device closed; i is the error that closed it, or null for a normal close. */
public final class d2_2 extends c2_2 {
    public final z.i_2 i;

    public d2_2(z.i_2 i) {
        this.i = i;
    }
}
