package m0;

/** Gives the extended camera config of its identifier, or null when it has none. */
public interface v_2 {
    w_2 a(android.content.Context context);
}
