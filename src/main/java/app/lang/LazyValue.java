package app.lang;

import app.functions.Producer;

/** Builds its value with the producer on the first getValue, once, and keeps it. */
public final class LazyValue implements kotlin.Lazy<Object> {
    private Producer producer;
    private Object value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    @Override
    public synchronized Object getValue() {
        if (producer != null) {
            value = producer.produce();
            producer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return producer == null;
    }
}
