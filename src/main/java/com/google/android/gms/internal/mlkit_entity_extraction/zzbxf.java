package com.google.android.gms.internal.mlkit_entity_extraction;

/** The parser of one message type; the schema is blank, so it holds nothing to parse with. */
public final class zzbxf implements zzbzb {
    public zzbxf(zzbxk defaultInstance) {
    }
}
