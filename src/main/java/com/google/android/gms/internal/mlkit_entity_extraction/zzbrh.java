/*
 * Holds the prefix joined with the decimal index; prefix "id" with index 3 gives "id3".
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Locale;

public final class zzbrh {
	private final String zza;

	public zzbrh(int index, String prefix) {
		Locale locale = Locale.US;
		this.zza = prefix + "" + index;
	}

	public final String zza() {
		return this.zza;
	}
}
