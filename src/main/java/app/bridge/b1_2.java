package app.bridge;

import java.util.HashMap;

/** Secure-storage options, by name. */
public class b1_2 extends HashMap<String, Object> {
}
