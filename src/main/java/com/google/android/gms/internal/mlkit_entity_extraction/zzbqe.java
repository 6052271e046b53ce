/*
 * Subclass of zzbxe seeded with zzbqf.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqe extends zzbxe implements zzbyu {
	public zzbqe(zzbrc ignored) {
		super(zzbqf.zza());
	}
}
