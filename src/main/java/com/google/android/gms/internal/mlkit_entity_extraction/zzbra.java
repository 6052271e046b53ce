/*
 * Subclass of zzbxe seeded with zzbrb.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbra extends zzbxe implements zzbyu {
	public zzbra(zzbrc ignored) {
		super(zzbrb.zza());
	}
}
