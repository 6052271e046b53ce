/*
 * Subclass of zzbxe seeded with zzbqd.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqc extends zzbxe implements zzbyu {
	public zzbqc(zzbrc ignored) {
		super(zzbqd.zza());
	}
}
