package app.bridge;

import kotlin.coroutines.Continuation;

/** The work a restartable background coroutine runs ({@code a}) and its clean-up after cancel ({@code b}). */
public interface RestartableWork {
    Object a(Continuation continuation);

    Object b(Continuation continuation);
}
