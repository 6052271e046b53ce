package cameraimpl;

/** Source of a value delivered to a ResultListener. */
public final class ValueSource {
    public final ValueSnapshot holder;

    public ValueSource(ValueSnapshot holder) {
        this.holder = holder;
    }
}
