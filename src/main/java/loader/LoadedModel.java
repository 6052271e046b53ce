package loader;

import com.google.android.gms.internal.mlkit_entity_extraction.zzah;

import java.io.Closeable;

/** A model loaded from a downloaded file group. */
public final class LoadedModel implements Closeable {
    public final zzah fileGroup;
    public boolean closed;

    public LoadedModel(zzah fileGroup) {
        this.fileGroup = fileGroup;
    }

    @Override
    public void close() throws java.io.IOException {
        this.closed = true;
    }
}
