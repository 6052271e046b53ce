/*
 * Subclass of zzbxe seeded with zzbpp.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpo extends zzbxe implements zzbyu {
	public zzbpo(zzbrc ignored) {
		super(zzbpp.zza());
	}
}
