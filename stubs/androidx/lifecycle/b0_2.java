package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value its observers are told of. */
public class b0_2 {
    private static final Object NOT_SET = new Object();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile Object value = NOT_SET;

    /** Observes for ever; a value already set is delivered at once. */
    public void f(Observer observer) {
        this.observers.add(observer);
        Object current = this.value;
        if (current != NOT_SET) {
            observer.onChanged(current);
        }
    }

    public void setValue(Object value) {
        this.value = value;
        for (Observer observer : this.observers) {
            observer.onChanged(value);
        }
    }
}
