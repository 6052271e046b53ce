package client;

import async.ThreadAsserts;

import common.TelemetryClient;
import common.TelemetryOptions;
import common.TelemetryRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the records it logs: there is no telemetry service to send them to. */
public final class TelemetryClientImpl implements TelemetryClient {
    public final TelemetryOptions options;
    public final List<TelemetryRecord> logged = new CopyOnWriteArrayList<>();

    public TelemetryClientImpl(TelemetryOptions options) {
        this.options = options;
    }

    public tasks.PendingTask log(TelemetryRecord record) {
        this.logged.add(record);
        return ThreadAsserts.resolved(null);
    }
}
