/*
 * Declares a single callback that receives a CaptureOutput.
 */
package consumers;

import imaging.CaptureOutput;

public interface OutputConsumer {
    void accept(CaptureOutput output);
}
