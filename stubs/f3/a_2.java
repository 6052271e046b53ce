package f3;

import java.util.List;

/** A group of use cases bound together. */
public class a_2 {
    public final List<g0.f2_2> g;

    public a_2(List<g0.f2_2> g) {
        this.g = g;
    }
}
