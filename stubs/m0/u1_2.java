package m0;

import java.util.concurrent.Executor;

/** An observable value. */
public interface u1_2 {
    /** The current value as a future. */
    s5.b_2 e();

    void g(Executor executor, t1_2 observer);

    void i(t1_2 observer);
}
