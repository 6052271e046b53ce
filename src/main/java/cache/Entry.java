package cache;

/** The key of a stored preference; equal when the names are. */
public final class Entry {
    public final String name;

    public Entry(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Entry && name.equals(((Entry) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
