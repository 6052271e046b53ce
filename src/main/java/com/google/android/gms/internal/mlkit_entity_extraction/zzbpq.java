/*
 * Subclass of zzbxe seeded with zzbpt.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpq extends zzbxe implements zzbyu {
	public zzbpq(zzbrc ignored) {
		super(zzbpt.zza());
	}
}
