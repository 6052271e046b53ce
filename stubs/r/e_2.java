package r;

/** The camera coordinator: b guards e (the camera operating mode) and c (the cameras); f is set in mode 2. */
public class e_2 {
    public final Object b = new Object();
    public int e;
    public g0.y_2.Repo c;
    public boolean f;
}
