package z;

/** Camera metadata; a is the camera id. */
public class r_2 {
    public final String a;

    public r_2(String a) {
        this.a = a;
    }
}
