// Stands in for an encoder's codec callback.
package k1;

public class v_2 extends app.codec.CodecCallback {
    public v_2(x_2 encoder) {
        super(encoder);
    }
}
