/*
 * Chainable setters for a zzbro in zza, seeded from zzbro.zzc(). Each calls zzB() before passing
 * zza and the value to the matching static zzbro method, then returns this; zza accepts a whole
 * zzbrn value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrl extends zzbxe implements zzbyu {
	public zzbrl(zzbrr ignored) {
		super(zzbro.zzc());
	}

	public final zzbrl zza(zzbrn value) {
		zzB();
		zzbro.zzd((zzbro) zza, value);
		return this;
	}

	public final zzbrl zzb(String value) {
		zzB();
		zzbro.zze((zzbro) zza, value);
		return this;
	}

	public final zzbrl zzc(String value) {
		zzB();
		zzbro.zzf((zzbro) zza, value);
		return this;
	}

	public final zzbrl zzd(String value) {
		zzB();
		zzbro.zzg((zzbro) zza, value);
		return this;
	}

	public final zzbrl zze(String value) {
		zzB();
		zzbro.zzh((zzbro) zza, value);
		return this;
	}
}
