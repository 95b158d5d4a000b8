package quizcore;

/**
 * Which car quiz the user took: the big one from the dashboard or the short one after a ticket;
 * the ticket variant gets its own UTM campaign suffix.
 */
public enum QuizVariantType {
    BIG,
    TICKET
}
