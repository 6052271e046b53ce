package androidx.lifecycle;

/** A lifecycle owner that cameras are bound to. */
public interface t_2 extends LifecycleOwner {
}
