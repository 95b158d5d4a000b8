package outputs;

import app.action.Action;

/**
 * Output action that hands a new value to the collector.
 */
public final class ValueOutput implements Action {
    public final Object value;

    public ValueOutput(Object value) {
        this.value = value;
    }
}
