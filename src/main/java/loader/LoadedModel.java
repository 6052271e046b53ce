/*
 * Opens the first file of a group read-only as an asset descriptor at offset zero with unknown
 * length, and keeps the group alongside it.
 */
package loader;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.mlkit_entity_extraction.zzah;

import java.io.File;
import java.io.FileNotFoundException;

/** The descriptor of a downloaded file group's model file, its first file. */
public final class LoadedModel extends AssetFileDescriptor {
    public final zzah fileGroup;

    public LoadedModel(zzah fileGroup) throws FileNotFoundException {
        // A missing first file makes ParcelFileDescriptor.open throw FileNotFoundException, so no
        // object is made.
        super(ParcelFileDescriptor.open((File) fileGroup.zzb.get(0), ParcelFileDescriptor.MODE_READ_ONLY), 0,
                AssetFileDescriptor.UNKNOWN_LENGTH);
        this.fileGroup = fileGroup;
    }
}
