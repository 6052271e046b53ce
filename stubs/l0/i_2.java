package l0;

/** Runs when an output's surface is ready (0 main, 1 audio, 2 mirror); nothing here waits on it. */
public final class i_2 implements Runnable {
    public i_2(g0.v1_2 outputSpec, int output) {
    }

    @Override
    public void run() {
    }
}
