/*
 * Subclass of zzbxe seeded with zzbpz.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpy extends zzbxe implements zzbyu {
	public zzbpy(zzbrc ignored) {
		super(zzbpz.zza());
	}
}
