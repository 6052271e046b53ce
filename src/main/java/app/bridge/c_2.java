package app.bridge;

import app.runtime.WindowStateController;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body; kind 8 runs the work of a restartable controller's owner. */
public final class c_2 implements Function2 {
    public final WindowStateController owner;

    public c_2(WindowStateController owner, Continuation continuation, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((a_2) owner.listeners).a((Continuation) continuation);
    }
}
