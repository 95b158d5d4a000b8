package streaks;

import streak.StreakComponent;

/**
 * The learning streak's part of the notification workers: the streak component (its preferences,
 * remote flag and readiness tracker).
 */
public final class StreakManager {
    public final StreakComponent component;

    public StreakManager(StreakComponent component) {
        this.component = component;
    }
}
