package d0;

/** Takes elements out of the queue it is handed. */
public interface u_2 {
    void e(kotlin.collections.ArrayDeque queue);
}
