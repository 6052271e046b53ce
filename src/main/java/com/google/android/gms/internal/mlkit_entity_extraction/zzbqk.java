/*
 * Subclass of zzbxe seeded with zzbql.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqk extends zzbxe implements zzbyu {
	public zzbqk(zzbrc ignored) {
		super(zzbql.zza());
	}
}
