package futures;

/** A listener entry of a FutureBase. */
public class Listener {
}
