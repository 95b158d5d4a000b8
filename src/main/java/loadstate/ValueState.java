package loadstate;

/** A state holding one value. */
public final class ValueState implements State {

    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }
}
