/*
 * Wraps the locale list of an Android Configuration in a LocaleSet.
 */
package util;

import android.content.res.Configuration;

import locale.LocaleSet;

public final class HttpUtils {
    private HttpUtils() {
    }

    public static LocaleSet getLocales(Configuration configuration) {
        return new LocaleSet(configuration.getLocales());
    }
}
