package work;

import androidx.work.Configuration;

/**
 * The WorkManager configuration the app initializes WorkManager with. Built from a
 * {@link Configuration.Builder} it takes that builder's settings, otherwise WorkManager's defaults.
 */
public final class WorkConfig {

    public final Configuration configuration;

    public WorkConfig(Object builder) {
        this.configuration = builder instanceof Configuration.Builder
                ? ((Configuration.Builder) builder).build()
                : new Configuration.Builder().build();
    }
}
