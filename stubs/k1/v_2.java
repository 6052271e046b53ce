package k1;

/** Stands in for an encoder's codec callback: reset flag {@code j}, encoder {@code l}. */
public class v_2 {
    public boolean j;
    public x_2 l;
}
