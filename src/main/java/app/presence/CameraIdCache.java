package app.presence;

import java.util.ArrayList;

/** The camera ids last seen, kept while active. */
public final class CameraIdCache {
    public final Object lock = new Object();
    public final ArrayList<String> ids = new ArrayList<>();
    public boolean active = true;
    public Object current;
    public int count;
}
