package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbrs extends zzbxe implements zzbyu {
	public zzbrs(zzbrz ignored) {
		super(zzbrt.zza());
	}
}
