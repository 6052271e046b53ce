package c1;

/** A camera bound to a lifecycle owner through its use-case adapter (k). */
public class b_2 {
    public final s0.e_2 k;
    private final androidx.lifecycle.t_2 owner;

    public b_2(androidx.lifecycle.t_2 owner, s0.e_2 k) {
        this.owner = owner;
        this.k = k;
    }

    /** Whether the use case is attached to this camera. */
    public boolean t(Object useCase) {
        synchronized (k.a) {
            return k.a.contains(useCase);
        }
    }

    public androidx.lifecycle.t_2 g() {
        return owner;
    }
}
