package l0;

/** A node output: a() checks it is still open; e is the future of its surface. */
public class m_2 {
    public final s5.b_2 e;
    public boolean closed;

    public m_2(s5.b_2 e) {
        this.e = e;
    }

    public void a() {
        if (closed) {
            throw new IllegalStateException("Output is closed");
        }
    }
}
