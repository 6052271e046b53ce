package camera.util;

/** What a submission waits for: DEFAULT waits for nothing extra. */
public enum SubmitOptions {
    DEFAULT
}
