/*
 * Subclass of zzbxe seeded with zzbqb.zza(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbqa extends zzbxe implements zzbyu {
	public zzbqa(zzbrc ignored) {
		super(zzbqb.zza());
	}
}
