/*
 * Immutable entry carrying one generation number, queued by ConfigurationQueue.
 */
package channels;

public final class ConfigEntry {
    public final int generation;

    public ConfigEntry(int generation) {
        this.generation = generation;
    }
}
