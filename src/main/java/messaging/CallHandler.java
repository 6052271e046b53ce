/*
 * Declares a handler that receives a call and a MethodResult.
 */
package messaging;

public interface CallHandler {
    void onCall(app.bridge.ChannelHandler call, channels.MethodResult result);
}
