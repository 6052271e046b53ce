/*
 * Declares callbacks for a successful value or for a failure.
 */
package futures;

public interface ResultSink {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
