/*
 * Tests the usage logger zzbsr and its per-type throttling, the zzbsz sink that picks an encoding
 * from the logging options, and zzbst telemetry throttling. Events a logger sends go to sent::add,
 * so the queue collects them in send order and next() waits for each one in turn. Robolectric's
 * ShadowSystemClock moves time forward so each throttle window can be tested at its exact edge and
 * one millisecond past it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import static org.junit.Assert.*;

import android.content.Context;

import client.TelemetryClientImpl;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.nl.entityextraction.internal.zzm;

import common.InvocationRecord;

import inject.ValueProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import transportruntime.EventSender;

/** Usage logging and telemetry. */
@RunWith(RobolectricTestRunner.class)
public class UsageLoggingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives each event a logger sends. Because it is FIFO, its order shows which events were
     * dropped.
     */
    private final BlockingQueue<zzbsu> sent = new LinkedBlockingQueue<>();

    private static zzbsm options() {
        return new zzbsh().zzc("other").zza(false).zzb(0).zzd();
    }

    /**
     * Reads a private field declared on the object's own class, not on a superclass.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static JSONObject payload(Object bytes) throws Exception {
        return new JSONObject(new String((byte[]) bytes, StandardCharsets.UTF_8));
    }

    private zzbsu next() throws InterruptedException {
        // Sending can finish after the logging call returns, so this waits up to ten seconds. A
        // null result means nothing arrived.
        zzbsu event = sent.poll(10, TimeUnit.SECONDS);
        assertNotNull(event);
        return event;
    }

    @Test
    public void logsAnEventWithItsHeader() throws Exception {
        MlKitContext.initialize(context);
        zzbta loggers = new zzbta(null);
        // Two equal option values get the same logger instance back from zzbta.
        assertSame(loggers.get(options()), loggers.get(options()));

        SharedPrefManager prefs = new SharedPrefManager(context);
        zzbsr logger = new zzbsr(context, prefs, sent::add, "entity-extraction");
        zzbsu event = new zzbsu("annotate");
        logger.zzc(event, new zzbsa("ON_DEVICE_ENTITY_EXTRACTION_ANNOTATE"));
        assertSame(event, next());
        // zzb(1, false) renders the event as UTF-8 JSON carrying the header fields checked below.
        // moduleVersion is -1 in this setup.
        JSONObject json = payload(event.zzb(1, false));
        assertEquals("annotate", json.getString("eventName"));
        assertEquals(context.getPackageName(), json.getString("packageName"));
        assertEquals(prefs.getMlSdkInstanceId(), json.getString("instanceId"));
        assertEquals(-1, json.getInt("moduleVersion"));
        assertTrue(json.getJSONArray("locales").length() > 0);
    }

    @Test
    public void eachEventTypeIsLoggedAtMostEvery30Seconds() throws Exception {
        zzbsr logger = new zzbsr(context, new SharedPrefManager(context), sent::add, "entity-extraction");
        zzbsa annotate = new zzbsa("annotate");
        zzbsu first = new zzbsu("first");
        logger.zze(new zzm(first), annotate);
        assertSame(first, next());
        ShadowSystemClock.advanceBy(Duration.ofMillis(30000));
        // Exactly 30000 ms after the first annotate event, a second one is still inside the window
        // and is dropped. A new zzbsa with the same name is used, so the window is keyed by the
        // type name, not by the object.
        logger.zze(new zzm(new zzbsu("dropped")), new zzbsa("annotate"));
        zzbsu other = new zzbsu("other type");
        logger.zze(new zzm(other), new zzbsa("download"));
        // Since the queue is FIFO, getting the download event next shows the dropped event was
        // never queued. A different type has its own window.
        assertSame(other, next());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        zzbsu later = new zzbsu("later");
        logger.zze(new zzm(later), annotate);
        // One millisecond past the window, annotate events go through again.
        assertSame(later, next());
    }

    @Test
    public void sinkSendsTypeOneAsProtoAndTypeZeroAsJson() throws Exception {
        zzbsm options = options();
        assertEquals("MLKitLoggingOptions{libraryName=entity-extraction, enableFirelog=true, firelogEventType=1}", options.toString());
        assertEquals(options, options());
        // Leaving out zzb makes zzd return null instead of options.
        assertNull(new zzbsh().zzc("x").zza(true).zzd());

        zzbsz sink = new zzbsz(context, options);
        sink.zza(new zzbsu("annotate"));
        // With event type 1 the sink sends through the sender held in its zzb field, which uses
        // proto encoding.
        EventSender proto = (EventSender) ((ValueProvider) field(sink, "zzb")).get();
        assertEquals("proto", proto.encoding.name);
        assertEquals(1, proto.sent.size());
        assertEquals("annotate", payload(proto.sent.get(0)).getString("event"));

        zzbsz jsonSink = new zzbsz(context, new zzbsj("entity-extraction", true, 0, null));
        jsonSink.zza(new zzbsu("download"));
        // With event type 0 the event goes through the zza sender with json encoding, and the zzb
        // sender stays unused.
        EventSender json = (EventSender) ((ValueProvider) field(jsonSink, "zza")).get();
        assertEquals("json", json.encoding.name);
        assertEquals("download", payload(json.sent.get(0)).getString("event"));
        assertTrue(((EventSender) ((ValueProvider) field(jsonSink, "zzb")).get()).sent.isEmpty());
    }

    @Test
    public void telemetryIsLoggedAtMostEvery30Minutes() throws Exception {
        zzbst telemetry = zzbst.zza(context);
        TelemetryClientImpl client = (TelemetryClientImpl) field(telemetry, "zza");
        // The first call logs one record carrying result status code 7.
        telemetry.zzc(0, 7, 100, 25);
        assertEquals(1, client.logged.size());
        InvocationRecord record = (InvocationRecord) client.logged.get(0).records.get(0);
        assertEquals(24601, record.methodKey);
        assertEquals(7, record.resultStatusCode);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        telemetry.zzc(0, 8, 200, 25);
        // Exactly 30 minutes later the call is still throttled. One more millisecond lets the
        // third call log.
        assertEquals(1, client.logged.size());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        telemetry.zzc(0, 9, 300, 25);
        assertEquals(2, client.logged.size());
    }
}
