/*
 * Subclass of zzbxe seeded with zzbqh.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqg extends zzbxe implements zzbyu {
	public zzbqg(zzbrc ignored) {
		super(zzbqh.zza());
	}
}
