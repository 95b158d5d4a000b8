package state;

/** A value that changes over time; reads give the current one. */
public final class LiveValue {
    public volatile Object value;

    public LiveValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
