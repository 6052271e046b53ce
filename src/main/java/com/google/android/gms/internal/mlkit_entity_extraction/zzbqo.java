/*
 * Subclass of zzbxe seeded with zzbqp.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqo extends zzbxe implements zzbyu {
	public zzbqo(zzbrc ignored) {
		super(zzbqp.zza());
	}
}
