package androidx.lifecycle;

/** Observer of an e0_2 value. */
public interface f0_2 {
    void a(Object value);
}
