/*
 * Wraps an Android LocaleList and exposes only its size and indexed access; index 0 is the most
 * preferred locale.
 */
package locale;

import android.os.LocaleList;

import java.util.Locale;

/** The user's locales in order of preference. */
public final class LocaleSet {
    private final LocaleList locales;

    public LocaleSet(LocaleList locales) {
        this.locales = locales;
    }

    public int size() {
        return this.locales.size();
    }

    public Locale get(int index) {
        return this.locales.get(index);
    }
}
