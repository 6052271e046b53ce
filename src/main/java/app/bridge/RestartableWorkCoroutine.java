/*
 * A coroutine body that reads the owner controller's listeners as RestartableWork and runs its
 * work step a with the given continuation.
 */
package app.bridge;

import app.runtime.WindowStateController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body; kind 8 runs the work of a restartable controller's owner. */
public final class RestartableWorkCoroutine implements Function2 {
    public final WindowStateController owner;

    public RestartableWorkCoroutine(WindowStateController owner, Continuation continuation, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A listeners value that is not a RestartableWork throws ClassCastException here.
        return ((RestartableWork) owner.listeners).a((Continuation) continuation);
    }
}
