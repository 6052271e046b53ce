package c8;

/** A function of one argument; {@code h} is its invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object h(Object arg);

    @Override
    default Object invoke(Object arg) {
        return h(arg);
    }
}
