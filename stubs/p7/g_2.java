package p7;

import java.util.ArrayList;

/** A growable queue; k is its size. */
public class g_2<E> extends ArrayList<E> {
    public void addLast(E element) {
        add(element);
    }

    public int getK() {
        return size();
    }
}
