package connection;

/** Both connection callbacks in one. */
public interface ConnectionHandler extends api.ConnectionCallback, api.FailureListener {
}
