package camera.listener;

/** Up to two registered listeners, each removed by its registration. */
public final class ListenerHolder {
    public final Registration primary;
    public final Registration secondary;

    public ListenerHolder(Registration primary, Registration secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public interface Registration {
        void unregister();
    }
}
