package answers;

/**
 * Shows the answers of a paid theme question once the user may see them.
 */
public interface PaidAnswersShowingHelper {
}
