package camera.util;

/** How a request is sent: DEFAULT merges its parameters into the repeating request. */
public enum RequestType {
    DEFAULT
}
