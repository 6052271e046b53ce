/*
 * Builds metric events for a library and passes them to a log sink. The constructor records the
 * package name and app version. It starts two background tasks, one resolving the library version
 * for the model name and one fetching the SDK instance id, and looks up an optional module
 * version. zzd fills each event on a worker thread, using a task's result when that task has
 * already succeeded and otherwise computing the value directly. zze limits each event type to one
 * log per 30 seconds, and the system language tags are computed once and cached for all instances.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import locale.LocaleSet;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import util.HttpUtils;

import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import modules.ModuleVersions;

import tasks.PendingTask;

import java.util.HashMap;
import java.util.Map;

import common.LibraryVersions;

public final class zzbsr {

  /**
   * Maps a model name to the module whose installed version is reported; names not in the map
   * report -1.
   */
  private static final zzamj zzb
      = zzamj.zzf("optional-module-barcode", "com.google.android.gms.vision.barcode");

  private final String zzc;
  private final String zzd;

  private final SharedPrefManager zzf;

  /**
   * Language tags shared by all instances, built on first use by zzf().
   */
  private static zzamg zza;

  private final PendingTask zzg;
  private final PendingTask zzh;
  private final zzbsk zze;
  private final String zzi;
  private final int zzj;

  public zzbsr(Context context,
      SharedPrefManager sharedPrefManager,
      zzbsk logSink,
      String modelName) {
    new HashMap<>();
    this.zzc = context.getPackageName();
    this.zzd = CommonUtils.getAppVersion(context);
    this.zzf = sharedPrefManager;
    this.zze = logSink;
    zzbvf.zza();
    this.zzi = modelName;
    // Resolved off the calling thread; zzg() falls back to a direct lookup while this task is
    // still pending or has failed.
    this.zzg =
        MLTaskExecutor.getInstance().scheduleCallable(() -> zza(this));
    this.zzh =
        MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
    zzamj moduleNames = zzb;
    if (moduleNames.containsKey(modelName)) {
      this.zzj =
          ModuleVersions.getVersion(context, (String) moduleNames.get(modelName), false);
    } else {
      this.zzj = -1;
    }
  }

  public static String zza(zzbsr logger) {
    return LibraryVersions.instance.versionOf(logger.zzi);
  }

  /**
   * Synchronized so concurrent first calls build the list once; later locale changes are not
   * picked up after the cache is filled.
   */
  private static synchronized zzamg zzf() {
    if (zza != null) {
      return zza;
    }
    LocaleSet locales =
        HttpUtils.getLocales(Resources.getSystem().getConfiguration());
    zzamc languageTagBuilder = new zzamc();
    // Adds one tag per system locale, in the order of the locale list.
    for (int i = 0; i < locales.size(); i++) {
      languageTagBuilder.zzf(CommonUtils.languageTagFromLocale(locales.get(i)));
    }
    zza = languageTagBuilder.zzi();
    return zza;
  }

  private final String zzg() {
    PendingTask versionTask = this.zzg;
    if (versionTask.isSuccessful()) {
      return (String) versionTask.getResult();
    }
    return LibraryVersions.instance.versionOf(this.zzi);
  }

  public final void zzc(zzbsu event, zzbsa type) {
    zzd(event, type, zzg());
  }

  public final void zzd(zzbsu event, zzbsa type, String libraryVersion) {
    // All building and sending runs on the worker executor, so callers never block; the library
    // version is fixed at call time.
    MLTaskExecutor.workerThreadExecutor()
        .execute(
            () -> {
              event.zzd(type);
              String eventName = event.zza();
              zzbsb metricEventBuilder = new zzbsb();
              metricEventBuilder.zzb(this.zzc);
              metricEventBuilder.zzc(this.zzd);
              metricEventBuilder.zzf(zzf());
              metricEventBuilder.zze(Boolean.TRUE);
              metricEventBuilder.zzj(eventName);
              metricEventBuilder.zzh(libraryVersion);
              PendingTask mlSdkInstanceIdTask = this.zzh;
              // Uses the prefetched instance id when it is ready, otherwise reads it synchronously
              // from shared preferences on this worker thread.
              metricEventBuilder.zzg(
                  mlSdkInstanceIdTask.isSuccessful()
                      ? (String) mlSdkInstanceIdTask.getResult()
                      : this.zzf.getMlSdkInstanceId());
              metricEventBuilder.zzd(10);
              // Module version from the constructor, or -1 when the model name is not mapped.
              metricEventBuilder.zzi(this.zzj);
              event.zze(metricEventBuilder);
              this.zze.zza(event);
            });
  }

  /**
   * Last log time per event type, in elapsed-realtime milliseconds.
   */
  private final Map zzk = new HashMap<>();

  // Logs each event type at most once every 30 seconds.
  public final void zze(
      com.google.mlkit.nl.entityextraction.internal.zzm event, zzbsa type) {
    Map logTimes = this.zzk;
    long currentTime = SystemClock.elapsedRealtime();
    // For example, the first call for a type logs; a call 20000 ms later is dropped; a call 31000
    // ms after the first logs and moves the window; a gap of exactly 30000 ms is dropped.
    if (logTimes.get(type) == null
        || currentTime - (Long) logTimes.get(type) > 30000L) {
      // The timestamp is updated only when a log is sent, so dropped calls never extend the
      // window.
      logTimes.put(type, currentTime);
      zzd(event.zza(), type, zzg());
    }
  }

}
