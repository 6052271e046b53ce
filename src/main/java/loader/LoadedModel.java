package loader;

import com.google.android.gms.internal.mlkit_entity_extraction.zzaao;
import com.google.android.gms.internal.mlkit_entity_extraction.zzah;

import java.io.Closeable;

/** A model loaded from a downloaded file group. */
public class LoadedModel implements Closeable {
    public final zzah fileGroup;
    public final zzaao options;
    public boolean closed;

    public LoadedModel(zzah fileGroup, zzaao options) {
        this.fileGroup = fileGroup;
        this.options = options;
    }

    @Override
    public void close() throws java.io.IOException {
        this.closed = true;
    }
}
