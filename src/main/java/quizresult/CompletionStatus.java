package quizresult;

/**
 * How far a quiz got: not completed, completed with mistakes left, or fully completed. Screens
 * switch on the ordinal, so the order is fixed.
 */
public enum CompletionStatus {
    FAILED,
    PARTIALLY_COMPLETED,
    COMPLETED
}
