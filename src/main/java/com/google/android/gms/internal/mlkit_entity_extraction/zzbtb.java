/*
 * No members; the private constructor keeps the class from being instantiated.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbtb {
    private zzbtb() {
    }
}
