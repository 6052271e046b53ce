package z;

/** Camera open settings handed to each camera session. */
public class t_2 {
    public Object a;
    public Object b;
}
