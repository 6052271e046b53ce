/*
 * Provides an entity-extraction model that is fetched through the downloader, loaded with the
 * stored options and then held for readers. zza hands the download-and-load work to an executor
 * through zzbse, and zzc swaps the loaded model in through zzd. zzb hands out the current model
 * and a freshness flag while holding the shared lock. close() goes through the same swap with null
 * and marks the provider closed, so models that finish loading later are closed instead of kept.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import async.ThreadAsserts;

import loader.LoadedModel;
import app.textclassifier.loader.ModelLoadException;
import loader.ModelLoader;
import loader.ModelProvider;
import app.textclassifier.loader.ModelResource;
import app.textclassifier.loader.ResourceState;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;
import com.google.mlkit.nl.entityextraction.EntityExtractorOptions;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

@SuppressLint("RestrictedApi")
public final class zzbsg implements ModelProvider {
  private final com.google.mlkit.nl.entityextraction.internal.downloading.zzc zza;
  private final zzaao zzb;

  /**
   * The model identifier, used both to build the remote model to download and in the load error
   * message.
   */
  @EntityExtractorOptions.ModelIdentifier private final String zzc;

  /**
   * Guards zze, zzf and zzd, and is shared between the swap in zzd() and the readers in zzb().
   */
  private final Lock zzg = new ReentrantLock();

  /**
   * Set on every swap and cleared by each zzb() call, so it tells a reader whether the model
   * changed since the previous read; it starts true so the first read reports a change.
   */
  private boolean zze = true;
  /**
   * Becomes true once close() runs, and is never reset afterwards.
   */
  private boolean zzf;
  private LoadedModel zzd;

  public zzbsg(
      com.google.mlkit.nl.entityextraction.internal.downloading.zzc downloader,
      zzaao modelOptions,
      boolean isEntityExtractorOptions,
      @EntityExtractorOptions.ModelIdentifier String modelName) {
    this.zza = downloader;
    this.zzb = modelOptions;
    this.zzc = modelName;
  }

  public static Void zzc(zzbsg provider) throws ModelLoadException {
    EntityExtractionRemoteModel remoteModel =
        new EntityExtractionRemoteModel.Builder(provider.zzc).build();
    LoadedModel loadedModel;
    try {
      // Waits for the file group of this model to be downloaded, then loads it with the stored
      // options.
      zzah fileGroup = (zzah) ThreadAsserts.await(provider.zza.zze(remoteModel));
      loadedModel = ModelLoader.instance.load(fileGroup, provider.zzb);
    } catch (IOException | ExecutionException | InterruptedException xcp) {
      // Download, read and interrupt failures are rethrown with the model name, and the held model
      // is left as it was.
      throw new ModelLoadException(
          "Failed to read MDD models, file group: " + provider.zzc, xcp);
    }
    // The swap runs only after a successful load, so readers never see a half-loaded model.
    provider.zzd(loadedModel);
    return null;
  }

  // Swaps in the given model (or releases on null) and closes the replaced one outside the lock.
  private final void zzd(LoadedModel model) {
    zzg.lock();
    LoadedModel current;
    try {
      // After close, the incoming model is not stored but becomes the one closed below, so a load
      // that finishes late is still released.
      if (zzf) {
        current = model;
      } else {
        current = zzd;
        zzd = model;
      }
      // A null model means close; a second close finds zzd already null and closes nothing.
      if (model == null) {
        zzf = true;
      }
      zze = true;
    } finally {
      zzg.unlock();
    }
    // Closing runs after unlock so a slow close does not block readers in zzb(); a close failure
    // is only logged.
    if (current != null) {
      try {
        current.close();
      } catch (IOException e) {
        Log.e("CoreMddModelProvider", "Failed to close the MDD model: ", e);
      }
    }
  }

  @Override
  public final void close() {
    zzd(null);
  }

  @Override
  public final zzaxt zza(Executor executor) {
    // Wraps zzc in a zzbse callable and passes it with the executor to zzaxi.zzn.
    return zzaxi.zzn(new zzbse(this), executor);
  }

  // The lock stays held until the returned resource runs its release callback.
  @Override
  public final ModelResource zzb() {
    zzg.lock();
    // Flag and model are read together under the lock, and the flag is cleared after, so after one
    // load the first zzb() gets true and the next gets false until another swap.
    boolean localModelAvailable = zze;
    LoadedModel localCurrentModel = zzd;
    Runnable releaseModel =
        () -> zzg.unlock();
    ResourceState resourceState = new ResourceState(localModelAvailable, localCurrentModel, releaseModel);
    zze = false;
    return resourceState;
  }
}
