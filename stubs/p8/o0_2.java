package p8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A saved-state value holder over kotlinx's MutableStateFlow; h sets the value. */
public class o0_2<T> implements app.flow.StateHolder {
    private final MutableStateFlow<Object> a;

    public o0_2(Object initial) {
        a = StateFlowKt.MutableStateFlow(initial);
    }

    public void h(Object value) {
        a.setValue(value);
    }

    @Override
    public Object currentValue() {
        return a.getValue();
    }
}
