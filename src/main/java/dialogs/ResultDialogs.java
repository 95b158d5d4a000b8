package dialogs;

/**
 * The dialogs of a paper result screen (made by the screen's dialog factory for its router and
 * fragment manager): they are shown from the result's actions.
 */
public interface ResultDialogs {
}
