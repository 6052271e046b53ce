/*
 * Takes a single reply message and passes it on.
 */
package messaging;

public interface ReplyCallback {
    void reply(Object message);
}
