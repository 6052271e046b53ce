/*
 * Holds a version number and a raw record list in final fields; the list is kept as given.
 */
package common;

import java.util.List;

/** A batch of invocation records. */
public final class TelemetryRecord {
    public final int version;
    public final List records;

    public TelemetryRecord(int version, List records) {
        this.version = version;
        this.records = records;
    }
}
