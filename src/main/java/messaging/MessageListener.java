/*
 * Receives a decoded message together with the handler that carries its reply.
 */
package messaging;

public interface MessageListener {
    void onMessage(Object message, app.bridge.ChannelHandler reply);
}
