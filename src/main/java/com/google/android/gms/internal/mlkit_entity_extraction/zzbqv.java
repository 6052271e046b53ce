/*
 * Subclass of zzbxe seeded with zzbqw.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqv extends zzbxe implements zzbyu {
	public zzbqv(zzbrc ignored) {
		super(zzbqw.zza());
	}
}
