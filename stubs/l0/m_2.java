package l0;

/** A node output: e is the future of its surface. */
public class m_2 {
    public final s5.b_2 e;

    public m_2(s5.b_2 e) {
        this.e = e;
    }

    /** Checks the output is still open; nothing closes one here. */
    public void a() {
    }
}
