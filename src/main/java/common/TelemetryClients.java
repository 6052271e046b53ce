/*
 * Each call builds a new TelemetryClientImpl; neither the context nor the options are read.
 */
package common;

import android.content.Context;

import client.TelemetryClientImpl;

public final class TelemetryClients {
    private TelemetryClients() {
    }

    public static TelemetryClient create(Context context, TelemetryOptions options) {
        return new TelemetryClientImpl();
    }
}
