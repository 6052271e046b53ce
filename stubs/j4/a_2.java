package j4;

import java.util.concurrent.Executor;

/** The default scheduler: its executor and the parts it schedules with. */
public final class a_2 {
    public final Executor a;
    public final g4.d_2 b;
    public final k4.d_2 c;
    public final l4.g_2 d;
    public final l4.g_2 e;

    public a_2(Executor a, g4.d_2 b, k4.d_2 c, l4.g_2 d, l4.g_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
