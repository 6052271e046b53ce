/*
 * Subclass of zzbxe seeded with zzbqs.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqq extends zzbxe implements zzbyu {
	public zzbqq(zzbrc ignored) {
		super(zzbqs.zza());
	}
}
