/*
 * Subclass of zzbxe seeded with zzbrq.zze(); the constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrp extends zzbxe implements zzbyu {
	public zzbrp(zzbrr ignored) {
		super(zzbrq.zze());
	}
}
