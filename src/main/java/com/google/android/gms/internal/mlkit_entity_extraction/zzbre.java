/*
 * Byte classifiers and UTF-8 sequence decoders used by zzbrd.zzb; each decoder writes chars at the
 * given index, or reports through InputErrors.error and writes nothing.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import util.InputErrors;

final class zzbre {
	// True when the byte is not a valid UTF-8 continuation byte.
	private static boolean zzg(byte value) {
		// Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so anything above -65
		// is not one.
		return value > -65;
	}

	public static boolean zzd(byte value) {
		return value >= 0;
	}

	public static boolean zze(byte value) {
		return value < -16;
	}

	public static boolean zzf(byte value) {
		return value < -32;
	}

	// Decodes a four-byte sequence into a surrogate pair.
	public static void zza(byte byte1, byte byte2, byte byte3, byte byte4, char[] chars, int index) {
		// The shifted sum checks the lead together with byte2, rejecting overlong forms and code
		// points above U+10FFFF before the continuation bytes are checked.
		if(!zzbre.zzg(byte2) && (byte2 + 112 + (byte1 << 28) >> 30 == 0) && (!zzbre.zzg(byte3)) && (!zzbre.zzg(byte4))) {
			int codePoint = (byte1 & 7) << 18 | (byte2 & 63) << 12 | (byte3 & 63) << 6 | (byte4 & 63);
			// 55232 is 0xD800 minus 0x10000 >> 10, so subtracting 0x10000 is folded in: U+1F600
			// gives 125 + 55232 = 0xD83D, and its low bits 512 + 56320 = 0xDE00.
			chars[index] = ((char)((codePoint >>> 10) + 55232));
			chars[index + 1] = ((char)((codePoint & 1023) + 56320));
			return;
		}

		InputErrors.error("Invalid UTF-8");
	}

	public static void zzb(byte byte1, byte byte2, byte byte3, char[] chars, int index) {
		if(!(zzbre.zzg(byte2))) {
			// Lead 0xE0 needs byte2 at or above 0xA0 to avoid overlong forms; lead 0xED with byte2
			// at or above 0xA0 would encode a surrogate.
			if(byte1 == -32 && byte2 < -96) {
				InputErrors.error("Invalid UTF-8");
				return;
			}

			if(byte1 == -19 && byte2 >= -96) {
				InputErrors.error("Invalid UTF-8");
				return;
			}

			if(!(zzbre.zzg(byte3))) {
				chars[index] = ((char)((byte1 & 15) << 12 | (byte2 & 63) << 6 | byte3 & 63));
				return;
			}
		}

		InputErrors.error("Invalid UTF-8");
	}

	public static void zzc(byte byte1, byte byte2, char[] chars, int index) {
		// -62 is 0xC2; leads 0xC0 and 0xC1 only produce overlong encodings.
		if(byte1 >= -62) {
			if(!(zzbre.zzg(byte2))) {
				chars[index] = ((char)((byte1 & 31) << 6 | byte2 & 63));
				return;
			}

			InputErrors.error("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
			return;
		}

		InputErrors.error("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
	}
}
