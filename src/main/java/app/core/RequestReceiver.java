/*
 * A single-method interface that is delivered each OutputRequest.
 */
package app.core;

public interface RequestReceiver {
    void deliver(OutputRequest request);
}
