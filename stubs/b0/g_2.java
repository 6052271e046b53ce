package b0;

/** Supplies a worker. */
public interface g_2 {
    Object a();
}
