/*
 * Chainable setters for a zzbrj in zza, seeded from zzbrj.zzc(); each calls zzB() before writing
 * and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbri extends zzbxe implements zzbyu {
	public zzbri(zzbrk ignored) {
		super(zzbrj.zzc());
	}

	public final zzbri zza(String value) {
		zzB();
		zzbrj.zzd((zzbrj) zza, value);
		return this;
	}

	public final zzbri zzb(String value) {
		zzB();
		zzbrj.zze((zzbrj) zza, value);
		return this;
	}
}
