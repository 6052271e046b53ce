/*
 * Subclass of zzbxe seeded with zzbqy.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqx extends zzbxe implements zzbyu {
	public zzbqx(zzbrc ignored) {
		super(zzbqy.zza());
	}
}
