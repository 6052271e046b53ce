package r;

/** A camera of the repository; i is its state. */
public class j_2 extends m0.d0_2 {
    public j_2(String id) {
        super(id);
    }
}
