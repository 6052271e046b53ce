/*
 * Maps a step's result to the next value while ignoring its content: type 0 turns a LoadStatus
 * into null, and any other type turns a List into LoadStatus.SUCCESS.
 */
package app.textclassifier.loader;

import com.google.android.gms.internal.mlkit_entity_extraction.zzahx;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;

import java.util.List;

public final class ResultMapper implements zzahx {
    public final int type;

    public ResultMapper(int type) {
        this.type = type;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzahx
    public final Object zza(Object obj) {
        switch (this.type) {
            case 0: {
                // The cast still runs, so a non-null input of another type throws
                // ClassCastException, while null passes.
                LoadStatus loadStatus = (LoadStatus) obj;
                boolean debug = TextClassifierLibImpl.w;
                return null;
            }
            default: {
                // The list is only cast, never read, so its size or contents never change the
                // SUCCESS result.
                List list = (List) obj;
                boolean debug = TextClassifierLibImpl.w;
                return LoadStatus.SUCCESS;
            }
        }
    }
}
