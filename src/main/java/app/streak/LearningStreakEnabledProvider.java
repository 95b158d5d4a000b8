package app.streak;

import features.FeatureFlag;

/**
 * Whether the learning streak is on: the learning-streak feature flag of the remote config (the one
 * the statistics screen reads to pick its layout), handed to the streak notifier, the dashboard list
 * binder and the geo banner. The geo banner's provider (the geo banner repository's value provider,
 * presenter.ThemePresenter.valueProvider, which GeoBannerController reads under this name) is the
 * same class over the remote config.
 */
public class LearningStreakEnabledProvider extends provider.ValueProvider implements FeatureFlag {
    public final FeatureFlag flag;

    /**
     * Remote-config role (GeoBannerController): the config source whose {@code values} are the geo
     * banner's remote config (an app.remoteconfig.GeoBannerConfigSource); null until set.
     */
    public ConfigSource configSource;

    /** A remote config source: the values object it exposes. */
    public static final class ConfigSource {
        public Object values;

        public ConfigSource(Object values) {
            this.values = values;
        }
    }

    public LearningStreakEnabledProvider(FeatureFlag flag) {
        this.flag = flag;
    }

    @Override
    public boolean isEnabled() {
        return flag.isEnabled();
    }

    /** The geo banner role's value: the remote config values it reads (null until the source is set). */
    @Override
    public Object get() {
        return configSource == null ? null : configSource.values;
    }
}
