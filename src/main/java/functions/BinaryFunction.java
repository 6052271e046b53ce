package functions;

/** A two-argument function; a suspend lambda takes its receiver and continuation this way. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
