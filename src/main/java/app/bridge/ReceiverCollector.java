package app.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 0 (the only one): hands each update to the holder's receiver. */
public final class ReceiverCollector implements FlowCollector<Object> {
    public final ReceiverHolder holder;

    public ReceiverCollector(ReceiverHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        holder.receiver.accept(value);
        return Unit.INSTANCE;
    }
}
