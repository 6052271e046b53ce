package app.bridge;

import app.runtime.WindowStateController;

import kotlin.coroutines.Continuation;

/** Coroutine body; kind 8 runs the work of a restartable controller's owner. */
public final class c_2 implements c8.p {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, Continuation continuation, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        return ((a_2) ((WindowStateController) owner).listeners).a((Continuation) continuation);
    }
}
