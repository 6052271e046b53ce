/*
 * Holds a status code and a Typeface together in final public fields.
 */
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final int status;
    public final Typeface typeface;

    public TypefaceResult(int status, Typeface typeface) {
        this.status = status;
        this.typeface = typeface;
    }
}
