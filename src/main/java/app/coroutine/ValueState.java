package app.coroutine;

/**
 * A State that holds a value and an int kind, alongside the int passed to State.
 */
public final class ValueState extends State {
    public final Object value;

    public ValueState(int kind, Object value, int i) {
        super(i);

        this.value = value;
        this.kind = kind;
    }

    public final int kind;
}
