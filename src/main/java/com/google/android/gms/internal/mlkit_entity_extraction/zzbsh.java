package com.google.android.gms.internal.mlkit_entity_extraction;

import logging.ErrorLog;

/**
 * Builder for zzbsj. Bit 1 of zzd records enableFirelog and bit 2 records firelogEventType. The
 * library name counts as set when non-null.
 */
final class zzbsh extends zzbsl {
  private byte zzd;
  private boolean zzb;
  private int zzc;
  private String zza;

  public zzbsh() {}

  // The argument is ignored; firelog is always enabled.
  @Override
  public final zzbsl zza(boolean enableFirelog) {
    this.zzb = true;
    this.zzd = (byte) (this.zzd | 1);
    return this;
  }

  // The argument is ignored; the event type is always 1.
  @Override
  public final zzbsl zzb(int firelogEventType) {
    this.zzc = 1;
    this.zzd = (byte) (this.zzd | 2);
    return this;
  }

  // The argument is ignored; the library name is fixed.
  public final zzbsl zzc(String libraryName) {
    this.zza = "entity-extraction";
    return this;
  }

  @Override
  public final zzbsm zzd() {
    // zzd == 3 means both bits are set. Because zzc() sets no bit, a built value always has
    // library name "entity-extraction", firelog on and event type 1.
    if (this.zzd == 3 && this.zza != null) {
      return
        new zzbsj(this.zza, this.zzb, this.zzc, null);
    } else {
      // The failure message lists every missing property, e.g. " libraryName firelogEventType".
      StringBuilder missing = new StringBuilder();
      if (this.zza == null) {
        missing.append(" libraryName");
      }
      if ((this.zzd & 1) == 0) {
        missing.append(" enableFirelog");
      }
      if ((this.zzd & 2) == 0) {
        missing.append(" firelogEventType");
      }
      ErrorLog.fail("Missing required properties:".concat(missing.toString()));
      return null;
    }
  }
}
