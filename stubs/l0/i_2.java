package l0;

/** Runs when an output's surface is ready: 0 main, 1 audio, 2 mirror. */
public final class i_2 implements Runnable {
    public final g0.v1_2 a;
    public final int b;
    public volatile boolean ran;

    public i_2(g0.v1_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ran = true;
    }
}
