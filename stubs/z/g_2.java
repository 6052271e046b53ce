package z;

/** Camera connection states: k disconnected, l failed with an error, n stopped. */
public enum g_2 {
    k,
    l,
    n
}
