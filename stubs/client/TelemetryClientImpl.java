// Stand-in for the telemetry service client (network): keeps the records it logs.
package client;

import async.ThreadAsserts;

import common.TelemetryClient;
import common.TelemetryRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TelemetryClientImpl implements TelemetryClient {
    public final List<TelemetryRecord> logged = new CopyOnWriteArrayList<>();

    public tasks.PendingTask log(TelemetryRecord record) {
        this.logged.add(record);
        return ThreadAsserts.resolved(null);
    }
}
