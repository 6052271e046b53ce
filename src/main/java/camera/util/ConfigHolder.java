package camera.util;

/** The camera configuration a session check runs for. */
public final class ConfigHolder {
}
