package app.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Kind 0: hands each update to the holder's receiver. */
public final class ReceiverCollector implements FlowCollector<Object> {
    public final ReceiverHolder holder;
    public final int kind;

    public ReceiverCollector(ReceiverHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        holder.receiver.accept(value);
        return Unit.INSTANCE;
    }
}
