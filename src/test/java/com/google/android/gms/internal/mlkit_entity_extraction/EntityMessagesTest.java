/*
 * Exercises generated message classes. Each builder's setters return the builder so calls can
 * chain, and the built message is read back from the builder's zza field. The second test parses
 * an empty byte array with zzbrq.zzf. It then probes zzbrq's integer-keyed zzb method and compares
 * what it returns with the shared default instance from zzbrq.zze().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Message builders set their fields; zzbrq parses. */
public class EntityMessagesTest {
    @Test
    public void buildersSetTheirFieldsOnACopy() {
        zzbt event = new zzbt(null).zza(5);
        assertEquals(5, ((zzbw) event.zza).zzd);
        // The default instance from zzbw.zzc() still holds 0, so setting 5 changed only the
        // builder's own message.
        assertEquals(0, zzbw.zzc().zzd);

        zzbdw options = (zzbdw) new zzbdv(null).zza(true).zzb("name").zzc(3).zza;
        assertTrue(options.zzd);
        assertEquals("name", options.zze);
        assertEquals(3, options.zzf);

        // The two list setters append rather than replace: ["a","b"] followed by ["c"] gives the
        // three-element list checked next.
        zzbqn built = (zzbqn) new zzbqm(null).zza(Arrays.asList("a", "b")).zza(Arrays.asList("c")).zzc("locales").zzl(9).zza;
        assertEquals(Arrays.asList("a", "b", "c"), built.zzf);
        assertEquals("locales", built.zzh);
        assertEquals(9, built.zzq);
        // The default zzbqn still has an empty list, so the appended elements went only into the
        // builder's copy.
        assertTrue(zzbqn.zzc().zzf.isEmpty());

        zzbrj pair = (zzbrj) new zzbri(null).zza("key").zzb("value").zza;
        assertEquals("key", pair.zzd);
        assertEquals("value", pair.zze);

        zzbrn nested = (zzbrn) new zzbrm(null).zza("1").zzb("2").zzc("3").zzd("4").zze("5").zza;
        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), Arrays.asList(nested.zzd, nested.zze, nested.zzf, nested.zzg, nested.zzh));
        zzbro outer = (zzbro) new zzbrl(null).zza(nested).zze("e").zza;
        // The outer message holds the very nested instance that was passed in, not a copy.
        assertSame(nested, outer.zzd);
        assertEquals("e", outer.zzh);
    }

    @Test
    public void emptyMessageParsesToANewDefaultValuedMessage() {
        // Empty input leaves every field absent, so each getter below must return its type's
        // default.
        zzbrq parsed = zzbrq.zzf(new byte[0], null);
        // Parsing makes a fresh instance even when the result equals the default one.
        assertNotSame(zzbrq.zze(), parsed);
        assertEquals("", parsed.zzg());
        assertEquals("", parsed.zzh());
        assertEquals(0, parsed.zzc());
        assertEquals(0f, parsed.zza(), 0f);
        assertTrue(parsed.zzi().isEmpty() && parsed.zzj().isEmpty() && parsed.zzk().isEmpty() && parsed.zzl().isEmpty());
        assertFalse(parsed.zzm() || parsed.zzn() || parsed.zzo());

        // zzb answers by key. Key 1 gives the byte 1, key 5 a builder over the default instance,
        // key 6 the default instance itself, and key 7 a parser shared with the default instance.
        // Key 2 with null arguments throws NullPointerException.
        assertEquals((byte) 1, parsed.zzb(1, null, null));
        assertSame(zzbrq.zze(), ((zzbrp) parsed.zzb(5, null, null)).zza);
        assertSame(zzbrq.zze(), parsed.zzb(6, null, null));
        Object parser = parsed.zzb(7, null, null);
        assertSame(parser, zzbrq.zze().zzb(7, null, null));
        assertThrows(NullPointerException.class, () -> parsed.zzb(2, null, null));
    }
}
