/*
 * Subclass of zzbxe seeded with zzbqj.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqi extends zzbxe implements zzbyu {
	public zzbqi(zzbrc ignored) {
		super(zzbqj.zza());
	}
}
