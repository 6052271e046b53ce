/*
 * Receives an encoder's output-format callbacks through post and its encoded outputs through
 * onOutput.
 */
package app.codec;

import app.concurrent.FormatCallback;

public interface EncoderListener {
    void post(FormatCallback outputConfig);

    void onOutput(EncodedData data);
}
