/*
 * Chainable setters for a zzbqn held in the inherited field zza, which starts from zzbqn.zzc().
 * Each setter calls zzB() first, then passes zza (cast to zzbqn) and its argument to the matching
 * static zzbqn method, and returns this so calls can be chained.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqm extends zzbxe implements zzbyu {
	public zzbqm(zzbrc ignored) {
		super(zzbqn.zzc());
	}

	public final zzbqm zza(Iterable values) {
		// zzB() runs before every write; keep this order in any new setter so the write goes to
		// whatever zza holds after that call.
		zzB();
		// Takes an Iterable rather than a single value; how its elements are stored is left to
		// zzbqn.zzf.
		zzbqn.zzf((zzbqn) zza, values);
		return this;
	}

	@Deprecated
	public final zzbqm zzb(String value) {
		zzB();
		zzbqn.zzg((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzc(String value) {
		zzB();
		zzbqn.zzh((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzd(String value) {
		zzB();
		zzbqn.zzi((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zze(int value) {
		zzB();
		zzbqn.zzj((zzbqn) zza, value);
		return this;
	}

	@Deprecated
	public final zzbqm zzf(String value) {
		zzB();
		zzbqn.zzk((zzbqn) zza, value);
		return this;
	}

	@Deprecated
	public final zzbqm zzg(String value) {
		zzB();
		zzbqn.zzl((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzh(boolean value) {
		zzB();
		zzbqn.zzm((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzi(boolean value) {
		zzB();
		zzbqn.zzn((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzj(String value) {
		zzB();
		zzbqn.zzo((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzk(String value) {
		zzB();
		zzbqn.zzp((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzl(int value) {
		zzB();
		zzbqn.zzq((zzbqn) zza, value);
		return this;
	}

	public final zzbqm zzm(String value) {
		zzB();
		zzbqn.zzr((zzbqn) zza, value);
		return this;
	}
}
