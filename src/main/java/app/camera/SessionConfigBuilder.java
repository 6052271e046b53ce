/*
 * Adds nothing to SessionConfigBase; it carries the inherited capture-config and output-surface
 * lists.
 */
package app.camera;

public final class SessionConfigBuilder extends SessionConfigBase {
}
