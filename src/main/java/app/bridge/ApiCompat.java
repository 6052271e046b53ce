package app.bridge;

import android.view.View;

final class ApiCompat {
    private ApiCompat() {
    }

    /**
     * Stylus handwriting is started by the scribe channel, not by the view itself (API 33+).
     */
    static void applyToView(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
