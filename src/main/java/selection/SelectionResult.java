package selection;

/** What the user picked in a dialog; read once the dialog is closed. */
public interface SelectionResult {
}
