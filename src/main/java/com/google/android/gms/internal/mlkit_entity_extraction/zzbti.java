/*
 * Observer that completes a task source from work state changes. SUCCEEDED sets a null result,
 * FAILED sets an MlKitException with code 2, and any other state leaves the task pending.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.google.mlkit.common.MlKitException;

import tasks.TaskSource;

public final class zzbti implements Observer {
  public final TaskSource zza;

  public zzbti(
      TaskSource taskSource) {
    this.zza = taskSource;
  }

  @Override
  public final void onChanged(Object obj) {
    WorkInfo workInfo = (WorkInfo) obj;

    int unused = zzbuc.zzc;
    WorkInfo.State state;
    TaskSource taskSource;

    state = workInfo.b;
    taskSource = this.zza;

    // Only these two terminal states complete the task; states such as ENQUEUED, RUNNING or
    // CANCELLED leave it unfinished.
    if (state == WorkInfo.State.SUCCEEDED) {
      taskSource.setResult(null);
    } else if (state == WorkInfo.State.FAILED) {
      taskSource.setException(new MlKitException("Scheduled download failed.", 2));
    }
  }
}
