/*
 * Subclass of zzbxe seeded with zzbpx.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpu extends zzbxe implements zzbyu {
	public zzbpu(zzbrc ignored) {
		super(zzbpx.zza());
	}
}
