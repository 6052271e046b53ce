/*
 * Message type with a single default instance registered with zzbxk at class load. Its fields are
 * read through getters, parsing goes through zzf, and zzb is a dispatch method that zzbxk can call
 * to get the init flag, schema info, new instances, a zzbrp, the default instance or a lazily
 * built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzbrq extends zzbxk implements zzbyu {
	/**
	 * Volatile so the double-checked creation in zzb publishes a fully built parser to other
	 * threads.
	 */
	private static volatile zzbzb zze;
	private static final zzbrq zza = new zzbrq();
	/**
	 * Bit flags read by zzn (4), zzo (8) and zzm (16).
	 */
	private int zzf;
	private int zzl;
	private int zzm;
	private float zzn;
	private zzbxu zzg = zzbxk.zzY();
	private zzbxu zzh = zzbxk.zzY();
	private String zzi = "";
	private String zzj = "";
	private zzbxu zzk = zzbxk.zzY();
	private zzbxu zzo = zzbxk.zzY();

	static {
		zzbxk.zzaf(zzbrq.class, zzbrq.zza);
	}

	private zzbrq() {
	}

	public static zzbrq zze() {
		return zzbrq.zza;
	}

	public static zzbrq zzf(byte[] bytes, zzbwu registry) {
		// Parsing starts from the default instance, with the registry passed through to zzbxk.zzU.
		return (zzbrq) zzbxk.zzU(zzbrq.zza, bytes, registry);
	}

	public final float zza() {
		return this.zzn;
	}

	@Override
	public final Object zzb(int method, Object input, Object extra) {
		// Cases follow method - 1: 1 returns byte 1, 3 schema info, 4 a new instance, 5 a new
		// zzbrp, 6 the default instance and 7 the parser; any other value throws a
		// NullPointerException through throw null.
		switch(method - 1) {
			case 0: {
				Byte initialized = Byte.valueOf(((byte)1));
				return initialized;
			}
			case 2: {
				Object[] objects = new Object[]{"", "", "", "", "", "", "", "", zzcdl.class, "", "", zzcdf.class};
				String info = "";
				return zzbxk.zzac(zzbrq.zza, info, objects);
			}
			case 3: {
				return new zzbrq();
			}
			case 4: {
				return new zzbrp(null);
			}
			case 5: {
				return zzbrq.zza;
			}
			case 6: {
				zzbzb parser = zzbrq.zze;
				if(parser == null) {
					// Lazily create the parser once, guarded by the class lock.
					synchronized(zzbrq.class) {
						// Re-read inside the lock so two threads racing past the first null check
						// still create only one parser.
						parser = zzbrq.zze;
						if(parser == null) {
							parser = new zzbxf(zzbrq.zza);
							zzbrq.zze = parser;
						}
					}
				}

				return parser;
			}
			default: {
				throw null;
			}
		}
	}

	public final int zzc() {
		return this.zzl;
	}

	public final int zzd() {
		return this.zzm;
	}

	public final String zzg() {
		return this.zzi;
	}

	public final String zzh() {
		return this.zzj;
	}

	public final List zzi() {
		return this.zzo;
	}

	public final List zzj() {
		return this.zzk;
	}

	public final List zzk() {
		return this.zzh;
	}

	@Deprecated
	public final List zzl() {
		return this.zzg;
	}

	public final boolean zzm() {
		// Tests a single bit of zzf, so it is independent of the other flag getters.
		return (this.zzf & 16) != 0;
	}

	public final boolean zzn() {
		return (this.zzf & 4) != 0;
	}

	public final boolean zzo() {
		return (this.zzf & 8) != 0;
	}
}
