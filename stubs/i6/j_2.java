package i6;

/** Outcome of a biometric authentication. */
public interface j_2 {
    void onSuccess(Object result);

    void a(Exception e);
}
