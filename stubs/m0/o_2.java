package m0;

/** Receives an int. */
public interface o_2 {
    void a(int value);
}
