package loader;

import app.textclassifier.loader.ModelResource;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaxt;

import java.util.concurrent.Executor;

/** Keeps a model current: zza loads it on an executor, zzb hands out its current state. */
public interface ModelProvider {
    void close();

    zzaxt zza(Executor executor);

    ModelResource zzb();
}
