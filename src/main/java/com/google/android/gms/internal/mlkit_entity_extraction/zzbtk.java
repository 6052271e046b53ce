/*
 * Continuation that turns a collection of downloaded models into a resolved task of a set. It
 * first calls the maintenance zza with milliseconds. The input is then filtered by zzbtq and
 * mapped through zzbtr bound to the model manager.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import tasks.PendingTask;
import tasks.TaskContinuation;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import async.ThreadAsserts;

public final class zzbtk implements TaskContinuation {
  public final zzbuc zza;
  public final zzaja zzb;

  public zzbtk(zzbuc modelManager, zzaja maintenance) {
    this.zza = modelManager;
    this.zzb = maintenance;
  }

  @Override
  public final PendingTask then(Object result) {
    zzamg models = (zzamg) result;
    zzbuc modelManager;
    PendingTask task;
    modelManager = this.zza;
    Log.i("MddModelManager", "getDownloadedModels(): Started.");

    this.zzb.zza(TimeUnit.MILLISECONDS);
    // A null input gives a resolved task holding null, not an empty set, so callers must handle
    // null.
    if (models == null) {
      Log.i("MddModelManager", "getDownloadedModels(): returned null");
      task = ThreadAsserts.resolved(null);
    } else {
      task =
          ThreadAsserts.resolved(new HashSet<>(zzakz.zzb(zzakz.zza(models, new zzbtq()), new zzbtr(modelManager))));
    }
    return task;
  }
}
