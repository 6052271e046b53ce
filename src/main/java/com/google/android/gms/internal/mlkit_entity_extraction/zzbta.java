/*
 * Creates a zzbsr logger for a given logging-options key. It gives the logger a zzbsn sink built
 * from the application context and those options, the SharedPrefManager from MlKitContext, and the
 * options' library name.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

final class zzbta extends LazyInstanceMap {

  public zzbta(zzbtb unused) {}

  private zzbta() {
    throw null;
  }

  @Override
  public final Object create(Object loggingOptions) {
    zzbsm options = (zzbsm) loggingOptions;
    MlKitContext context = MlKitContext.getInstance();
    Context applicationContext = MlKitContext.getInstance().getApplicationContext();
    zzbsn logSink =
        new zzbsn(applicationContext, options);
    // The library name is used as the model name in zzbsr for version lookup and module mapping.
    String libraryName = options.zzb();
    return new zzbsr(
        context.getApplicationContext(),
        context.get(SharedPrefManager.class),
        logSink,
        libraryName);
  }
}
