package selection;

/**
 * The selection state that the app graph hands between its parts.
 */
public class SelectionState {
}
