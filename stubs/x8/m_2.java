package x8;

import java.util.ArrayList;
import java.util.List;

/** Header lines of a request, in the order added. */
public final class m_2 {
    public final List<String> a = new ArrayList<>();

    /** Adds a "Name: value" line. */
    public void c(String line) {
        if (line.indexOf(':') <= 0) {
            throw new IllegalArgumentException("Unexpected header: " + line);
        }
        a.add(line);
    }
}
