package x8;

import app.bridge.StorageMigrationHelper;

import java.util.ArrayList;
import java.util.List;

/** A request built from a StorageMigrationHelper(): url, method, headers and body. */
public final class z_2 {
    public final Object a;
    public final String b;
    public final List<String> c;
    public final c0_2 d;

    public z_2(StorageMigrationHelper builder) {
        a = builder.first;
        b = (String) builder.second;
        c = new ArrayList<>(((m_2) builder.third).a);
        d = (c0_2) builder.fourth;
    }
}
