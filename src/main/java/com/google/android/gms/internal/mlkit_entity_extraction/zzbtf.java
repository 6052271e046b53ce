/*
 * Success listener run after a downloaded model is deleted: it calls the maintenance object's zza
 * with milliseconds and logs completion. Only the maintenance object is kept from the constructor
 * arguments.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import com.google.mlkit.common.model.RemoteModel;

import tasks.SuccessListener;

import java.util.concurrent.TimeUnit;

public final class zzbtf implements SuccessListener {
  public final zzaja zza;

  public zzbtf(zzbuc modelManager, RemoteModel remoteModel, zzaja maintenance) {
    this.zza = maintenance;
  }

  @Override
  public final void onSuccess(Object result) {
    this.zza.zza(TimeUnit.MILLISECONDS);
    Log.i("MddModelManager", "deleteDownloadedModel()->maintenance() completed");
  }
}
