package com.google.android.gms.internal.mlkit_entity_extraction;

import com.google.mlkit.nl.entityextraction.EntityExtractionRemoteModel;

/** Maps a downloaded file group to the remote model of the same name. */
public final class zzbtr implements zzahx {
    public zzbtr(zzbuc modelManager) {
    }

    @Override
    public final Object zza(Object fileGroup) {
        return new EntityExtractionRemoteModel.Builder(((zzah) fileGroup).zza).build();
    }
}
