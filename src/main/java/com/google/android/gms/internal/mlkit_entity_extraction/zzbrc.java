/*
 * Holds no members and cannot be instantiated, since its constructor is private.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrc {
    private zzbrc() {
    }
}
