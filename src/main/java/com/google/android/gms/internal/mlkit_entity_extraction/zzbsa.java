/*
 * Wraps a name that serves as its text form and as its identity.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

/** A kind of usage event. */
public final class zzbsa {
    private final String zza;

    public zzbsa(String name) {
        this.zza = name;
    }

    @Override
    public final String toString() {
        return this.zza;
    }

    @Override
    public final boolean equals(Object other) {
        // Two kinds are equal when their names match; hashCode hashes the same name so equal kinds
        // land in the same hash bucket.
        return other instanceof zzbsa && ((zzbsa) other).zza.equals(this.zza);
    }

    @Override
    public final int hashCode() {
        return this.zza.hashCode();
    }
}
