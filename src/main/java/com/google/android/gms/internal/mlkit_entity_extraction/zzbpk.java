/*
 * Subclass of zzbxe seeded with zzbpl.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpk extends zzbxe implements zzbyu {
	public zzbpk(zzbrc ignored) {
		super(zzbpl.zza());
	}
}
