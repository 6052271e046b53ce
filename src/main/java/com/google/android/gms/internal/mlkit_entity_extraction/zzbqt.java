/*
 * Subclass of zzbxe seeded with zzbqu.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqt extends zzbxe implements zzbyu {
	public zzbqt(zzbrc ignored) {
		super(zzbqu.zza());
	}
}
