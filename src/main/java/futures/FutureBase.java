package futures;

/** A future whose state a FutureHelper updates. */
public class FutureBase {
}
