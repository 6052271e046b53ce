package z;

/** Camera settings of a stream node: camera id (i), its graph (o) and the key of its spec (a_3). */
public class j_2 {
    public final String i;
    public Object o;
    public Object a_3;

    public j_2(String i) {
        this.i = i;
    }
}
