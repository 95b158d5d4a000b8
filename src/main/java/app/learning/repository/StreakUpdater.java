package app.learning.repository;

/**
 * Counts a learning day towards the learning streak.
 */
public interface StreakUpdater {

    /** Records today as a trained day (at most once per day). */
    void updateStreak();
}
