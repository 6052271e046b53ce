package c1;

import java.util.Objects;

/** Key of a lifecycle camera: the owner's identity hash and the camera id. */
public final class a_2 {
    public final int a;
    public final String b;

    public a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).a == a && Objects.equals(((a_2) o).b, b);
    }

    @Override
    public int hashCode() {
        return a * 31 + Objects.hashCode(b);
    }
}
