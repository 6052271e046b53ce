/*
 * Immutable logging-options value holding a library name, a firelog flag and an event type, with
 * equality and hashing defined over these three values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import text.Strings;

final class zzbsj extends zzbsm {
  private final String zza;
  private final boolean zzb;
  private final int zzc;

  public zzbsj(
      String libraryName, boolean enableFirelog, int firelogEventType, zzbsi unused) {
    this.zza = libraryName;
    this.zzb = enableFirelog;
    this.zzc = firelogEventType;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof zzbsm) {
      zzbsm logging = (zzbsm) o;
      // Compares through the zzbsm accessors, so it is equal to any zzbsm implementation returning
      // the same three values.
      if (this.zza.equals(logging.zzb())
          && this.zzb == logging.zzc()
          && this.zzc == logging.zza()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in with the multiplier 1000003, and the flag maps to 1231 for true and
    // 1237 for false, the values Boolean.hashCode uses.
    return ((((this.zza.hashCode() ^ 1000003) * 1000003)
        ^ (true != this.zzb ? 1237 : 1231)) * 1000003) ^ this.zzc;
  }

  @Override
  public final String toString() {
    // Gives text such as MLKitLoggingOptions{libraryName=entity-extraction, enableFirelog=true,
    // firelogEventType=1}.
    return Strings.appendAndBuild(
        new StringBuilder("MLKitLoggingOptions{libraryName=")
            .append(this.zza)
            .append(", enableFirelog=")
            .append(this.zzb)
            .append(", firelogEventType="),
        this.zzc,
        "}");
  }

  /**
   * zza returns the event type, zzb the library name and zzc the firelog flag; equals relies on
   * this mapping.
   */
  @Override
  public final int zza() {
    return this.zzc;
  }

  @Override
  public final String zzb() {
    return this.zza;
  }

  @Override
  public final boolean zzc() {
    return this.zzb;
  }
}
