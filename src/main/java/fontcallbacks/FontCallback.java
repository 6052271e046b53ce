package fontcallbacks;

/**
 * Receives the outcome of a font request: a typeface, or the failure status.
 */
public interface FontCallback extends fonts.TypefaceCallback {
    void onTypefaceRequestFailed(int reason);
}
