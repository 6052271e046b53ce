package m8;

/** A coroutine scope. */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
