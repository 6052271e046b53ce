package androidx.lifecycle;

/** An observable value: d() reads it; an attached observer is told it at once. */
public class e0_2 {
    private final Object value;

    public e0_2(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }

    public void attach(f0_2 observer) {
        if (value != null) {
            observer.a(value);
        }
    }
}
