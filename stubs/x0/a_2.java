package x0;

import android.graphics.Rect;

/** A dual output config: primary (a) and secondary (b) outputs, each with its consumer (c), crop rect (d), rotation (f) and mirroring (g). */
public class a_2 {
    public a_2 a;
    public a_2 b;
    public Object c;
    public Rect d;
    public int f;
    public boolean g;
}
