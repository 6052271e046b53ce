package q6;

/** The platform plugin's delegate. */
public interface j_2 {
}
