package a7;

/**
 * A system chrome style: status bar color {@code a}, icon brightness {@code b} and contrast
 * {@code c}; navigation bar color {@code d}, icon brightness {@code e}, divider color {@code f}
 * and contrast {@code g}. Brightness counts from 1; 0 leaves it unset.
 */
public final class f_2 {
    public final Integer a;
    public final int b;
    public final Boolean c;
    public final Integer d;
    public final int e;
    public final Integer f;
    public final Boolean g;

    public f_2(Integer a, int b, Boolean c, Integer d, int e, Integer f, Boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
