/*
 * Extends zzbxe starting from zzbw.zzc(); zza writes an event code into the held zzbw and returns
 * this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbt extends zzbxe implements zzbyu {

  public zzbt(zzbz unused) {
    super(zzbw.zzc());
  }

  private zzbt() {
    super(null);
    throw null;
  }

  public final zzbt zza(int eventCode) {
    // Must run before the held zzbw is changed below.
    this.zzB();
    zzbw.zzd((zzbw) this.zza, eventCode);
    return this;
  }

}
