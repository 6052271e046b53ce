/*
 * Subclass of zzbxe seeded with zzbpw.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpv extends zzbxe implements zzbyu {
	public zzbpv(zzbrc ignored) {
		super(zzbpw.zza());
	}
}
