package api;

/** A connected API client. */
public interface ApiClient {
}
