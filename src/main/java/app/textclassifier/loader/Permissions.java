/*
 * An immutable value that holds a readContacts number, with equality, hashing and text based only
 * on that field.
 */
package app.textclassifier.loader;

import util.Strings;

public final class Permissions {
    public final int readContacts;

    public Permissions(int readContacts) {
        this.readContacts = readContacts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Permissions) {
            // Only another Permissions instance can be equal, and only when its readContacts
            // matches.
            return this.readContacts == ((Permissions) obj).readContacts;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal objects share readContacts and so share this hash; for example, 1 gives 1 ^
        // 1000003 = 1000002.
        return this.readContacts ^ 1000003;
    }

    @Override
    public final String toString() {
        return Strings.build(new StringBuilder("Permissions{readContacts="), this.readContacts, "}");
    }
}
