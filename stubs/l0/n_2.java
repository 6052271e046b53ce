package l0;

/** Receives an int. */
public interface n_2 {
    void a(int value);
}
