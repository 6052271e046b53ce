/*
 * A single-method callback taking any Object, usable as a lambda.
 */
package app.widget;

public interface ValueSink {
    void receive(Object value);
}
