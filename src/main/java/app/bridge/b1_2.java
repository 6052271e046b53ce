package app.bridge;

/** Secure-storage options. */
public class b1_2 {
}
