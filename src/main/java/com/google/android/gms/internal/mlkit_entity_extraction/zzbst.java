/*
 * Sends rate-limited telemetry records through a client created with the mlkit:natural_language
 * options. Each accepted call sends one invocation record with the given event code, start time
 * and latency.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import common.InvocationRecord;
import common.TelemetryClient;
import common.TelemetryClients;
import common.TelemetryOptions;
import common.TelemetryRecord;

import client.TelemetryClientImpl;

public final class zzbst {
  private static final long THIRTY_MINUTES_MS = 1800000;
  private final TelemetryClient zza;

  /**
   * Time of the last logged call, -1 before the first; it is set only from the log's completion
   * listener.
   */
  private final AtomicLong zzb = new AtomicLong(-1);

  public zzbst(Context context, String transportContext) {
    this.zza = TelemetryClients.create(context, new TelemetryOptions("mlkit:natural_language"));
  }

  public static zzbst zza(Context context) {
    return new zzbst(context, "mlkit:natural_language");
  }

  // Logs at most once every 30 minutes.
  public final synchronized void zzc(
      int eventSource,
      int eventCode,
      long startTimeMs,
      long latencyMs) {
    AtomicLong lastLogTimeMs = this.zzb;
    long currentTimeMs = SystemClock.elapsedRealtime();
    // For example, with the last log at 1000000 ms a call at 2500000 is skipped (a gap of 1500000,
    // at most 1800000) and a call at 2900000 sends; calls made before a pending log completes
    // still pass this check.
    if (lastLogTimeMs.get() != -1 && currentTimeMs - lastLogTimeMs.get() <= THIRTY_MINUTES_MS) {
      return;
    }
    ((TelemetryClientImpl) this.zza)
        .log(new TelemetryRecord(0, Arrays.asList(new InvocationRecord[] {
            new InvocationRecord(24601, eventCode, 0, startTimeMs, latencyMs, null, null, 0, -1)})))
        .addListener(e ->
        lastLogTimeMs.set(currentTimeMs));
  }
}
