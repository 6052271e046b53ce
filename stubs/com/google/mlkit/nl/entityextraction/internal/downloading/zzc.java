// Stand-in for the model downloader (Mobile Data Download over the network): fetches each file of the
// file group it was given, a missing one failing as HTTP 404, and reports each to the download-complete handler.
package com.google.mlkit.nl.entityextraction.internal.downloading;

import com.google.android.gms.internal.mlkit_entity_extraction.zzah;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbtd;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbux;
import com.google.android.gms.internal.mlkit_entity_extraction.zzzl;
import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import java.io.File;
import java.util.concurrent.ExecutionException;

import tasks.PendingTask;

public class zzc {
    private final zzah fileGroup;

    public zzc(zzah fileGroup) {
        this.fileGroup = fileGroup;
    }

    /** The downloaded file group of the model. */
    public PendingTask zze(EntityExtractionRemoteModel model) {
        PendingTask task = new PendingTask();
        try {
            for (Object item : this.fileGroup.zzb) {
                File file = (File) item;
                zzbux done = new zzbux();
                if (file.isFile()) {
                    new zzbtd(done).zza(file, file.length());
                } else {
                    new zzbtd(done).zzb(file, new zzzl(4, 404, "Not Found", null));
                }
                done.get();
            }
            task.complete(this.fileGroup);
        } catch (ExecutionException | InterruptedException e) {
            task.completeExceptionally(e.getCause() != null ? e.getCause() : e);
        }
        return task;
    }
}
