/*
 * Chainable setters for a zzbrn in zza, seeded from zzbrn.zzc(). Each calls zzB() before handing
 * zza and the String to the matching static zzbrn method, then returns this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrm extends zzbxe implements zzbyu {
	public zzbrm(zzbrr ignored) {
		super(zzbrn.zzc());
	}

	public final zzbrm zza(String value) {
		zzB();
		zzbrn.zzd((zzbrn) zza, value);
		return this;
	}

	public final zzbrm zzb(String value) {
		zzB();
		zzbrn.zze((zzbrn) zza, value);
		return this;
	}

	public final zzbrm zzc(String value) {
		zzB();
		zzbrn.zzf((zzbrn) zza, value);
		return this;
	}

	public final zzbrm zzd(String value) {
		zzB();
		zzbrn.zzg((zzbrn) zza, value);
		return this;
	}

	public final zzbrm zze(String value) {
		zzB();
		zzbrn.zzh((zzbrn) zza, value);
		return this;
	}
}
