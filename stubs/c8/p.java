package c8;

/** A function of two arguments; {@code e} is its invoke. */
public interface p extends kotlin.jvm.functions.Function2 {
    Object e(Object a, Object b);

    @Override
    default Object invoke(Object a, Object b) {
        return e(a, b);
    }
}
