package streak;

/**
 * Told each time the user answers a question on a solving screen, so the day counts towards the
 * learning streak.
 */
public interface LearningStreakInteractor {

    void onQuestionAnswered();
}
