/*
 * Callable that runs zzbsg.zzc on the held provider, so the model download and load can be run on
 * an executor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import app.textclassifier.loader.ModelLoadException;

import java.util.concurrent.Callable;

public final class zzbse implements Callable {
  public final zzbsg zza;

  public zzbse(zzbsg provider) {
    this.zza = provider;
  }

  @Override
  public final Object call() throws ModelLoadException {
    return zzbsg.zzc(this.zza);
  }
}
