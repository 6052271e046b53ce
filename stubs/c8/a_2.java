package c8;

/** A function of no arguments. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
}
