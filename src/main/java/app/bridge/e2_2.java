package app.bridge;

/** The camera device is closing. */
public final class e2_2 extends c2_2 {
}
