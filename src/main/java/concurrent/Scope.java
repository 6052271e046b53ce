package concurrent;

import kotlinx.coroutines.CoroutineScope;

/** The scope a coroutine body runs in. */
public interface Scope extends CoroutineScope {
}
