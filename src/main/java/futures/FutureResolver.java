package futures;

/**
 * Work that completes a future through the completer it is given. The returned tag, when not
 * null, names the work in the future's description.
 */
public interface FutureResolver {
    Object attach(FutureCompleter completer) throws Exception;
}
