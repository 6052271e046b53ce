// Stand-in for the model downloader (Mobile Data Download over the network): hands back a file group it was given.
package com.google.mlkit.nl.entityextraction.internal.downloading;

import async.ThreadAsserts;

import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

import tasks.PendingTask;

public class zzc {
    private final Object fileGroup;

    public zzc(Object fileGroup) {
        this.fileGroup = fileGroup;
    }

    /** The downloaded file group of the model. */
    public PendingTask zze(EntityExtractionRemoteModel model) {
        return ThreadAsserts.resolved(this.fileGroup);
    }
}
