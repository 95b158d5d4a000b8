package app.streak;

import features.FeatureFlag;

/**
 * Whether the learning streak is on: the learning-streak feature flag of the remote config (the one
 * the statistics screen reads to pick its layout), handed to the streak notifier, the dashboard list
 * binder and the geo banner.
 */
public class LearningStreakEnabledProvider implements FeatureFlag {
    public final FeatureFlag flag;

    public LearningStreakEnabledProvider(FeatureFlag flag) {
        this.flag = flag;
    }

    @Override
    public boolean isEnabled() {
        return flag.isEnabled();
    }
}
