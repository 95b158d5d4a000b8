package callbacks;

/**
 * Receives the new value of a control (for a switch, its checked state after a toggle).
 */
public interface ValueListener {
    Object onValueChanged(Object value);

    /** A switch was toggled; its new checked state is handed on as the value. */
    default void onToggled(boolean checked) {
        onValueChanged(checked);
    }
}
