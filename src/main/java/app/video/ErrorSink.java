/*
 * A single-method callback that receives a Throwable, usable as a lambda.
 */
package app.video;

public interface ErrorSink {
    void accept(Throwable error);
}
