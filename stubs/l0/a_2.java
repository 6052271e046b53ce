package l0;

import java.util.ArrayList;
import java.util.List;

/** A stream config: main (c), mirror (d) and audio (e) outputs; h lists its output specs. */
public class a_2 {
    public m_2 c;
    public m_2 d;
    public m_2 e;
    public final List<Object> h = new ArrayList<>();
}
