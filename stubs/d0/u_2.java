package d0;

/** Takes elements out of the queue it is handed. */
public interface u_2 {
    void e(p7.g_2 queue);
}
