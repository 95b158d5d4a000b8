package app.streak;

/**
 * The learning streak the statistics screen shows: the days the user has learned in total and in
 * the last month, as the "learning_streak" preferences keep them (app.nps2.LearningStreakStore).
 */
public interface StreakProvider {

    int getDaysLearnedTotal2();

    int getDaysLearnedLastMonth2();
}
