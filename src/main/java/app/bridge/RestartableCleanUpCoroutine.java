/*
 * A coroutine body that reads the owner controller's listeners as RestartableWork and runs its
 * clean-up step b with the given continuation.
 */
package app.bridge;

import app.runtime.WindowStateController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body; kind 2 runs a cancelled controller owner's clean-up. */
public final class RestartableCleanUpCoroutine implements Function2 {
    public final WindowStateController owner;

    public RestartableCleanUpCoroutine(WindowStateController owner, Continuation continuation, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Whatever b returns, a suspension marker included, is passed back unchanged.
        return ((RestartableWork) owner.listeners).b((Continuation) continuation);
    }
}
