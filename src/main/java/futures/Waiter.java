package futures;

/** A thread waiting on a FutureBase. */
public class Waiter {
}
