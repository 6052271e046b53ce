package k1;

/** Stands in for an encoder's codec callback. */
public class v_2 extends app.codec.CodecCallback {
    public v_2(x_2 encoder) {
        super(encoder);
    }
}
