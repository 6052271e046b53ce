/*
 * Subclass of zzbxe seeded with zzbpn.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpm extends zzbxe implements zzbyu {
	public zzbpm(zzbrc ignored) {
		super(zzbpn.zza());
	}
}
