/*
 * A single-method interface that closes a device handle.
 */
package app.device;

public interface DeviceHandle {
    void close();
}
