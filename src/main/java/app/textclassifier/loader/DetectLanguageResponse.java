package app.textclassifier.loader;

import com.google.android.gms.internal.mlkit_entity_extraction.zzamg;

/** The detected languages, as LanguageScore in the model's order. */
public final class DetectLanguageResponse {
    public final zzamg scores;

    public DetectLanguageResponse(zzamg scores) {
        this.scores = scores;
    }
}
