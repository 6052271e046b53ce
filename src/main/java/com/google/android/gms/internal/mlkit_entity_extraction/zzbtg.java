/*
 * Runnable that builds a zzbti observer bound to the task source and passes it to the live data's
 * f method, so the task can be completed from work state changes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.lifecycle.b0_2;

import tasks.TaskSource;

public final class zzbtg implements Runnable {
  public final b0_2 zza;
  public final TaskSource zzb;

  public zzbtg(b0_2 liveData,
      TaskSource taskSource) {
    this.zza = liveData;
    this.zzb = taskSource;
  }

  @Override
  public final void run() {
    int unused = zzbuc.zzc;
    final zzbti workStateObserver = new zzbti(zzb);

    zza.f(workStateObserver);
  }
}
