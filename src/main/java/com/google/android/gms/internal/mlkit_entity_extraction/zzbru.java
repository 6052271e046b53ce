/*
 * Wraps the instance returned by zzbry.zza() through the zzbxe superclass, and its private
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbru extends zzbxe implements zzbyu {

  public zzbru(zzbrz unused) {
    super(zzbry.zza());
  }

  private zzbru() {
    super(null);
    throw null;
  }

}
