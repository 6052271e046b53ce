package r0;

/** Turns a future's value into another future. */
public interface a_2 {
    s5.b_2 apply(Object value) throws Exception;
}
