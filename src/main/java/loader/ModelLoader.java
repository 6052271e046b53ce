/*
 * A shared instance that checks that every file of the group is a regular file before opening the
 * first as a LoadedModel; options go unread.
 */
package loader;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaao;
import com.google.android.gms.internal.mlkit_entity_extraction.zzah;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ModelLoader {
    public static final ModelLoader instance = new ModelLoader();

    /** Fails when a file of the group is missing. */
    public LoadedModel load(zzah fileGroup, zzaao options) throws IOException {
        for (Object file : fileGroup.zzb) {
            // isFile is false both for directories and for absent paths, so either one stops the
            // load.
            if (!((File) file).isFile()) {
                throw new FileNotFoundException(file.toString());
            }
        }
        return new LoadedModel(fileGroup);
    }
}
