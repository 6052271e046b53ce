package results;

/** The result of a capture saved to disk. */
public final class SavedOutput {
}
