package app.streak;

/** The learning streak: how many days in a row the user has trained. */
public interface StreakProvider {

    int getStreakDays();
}
