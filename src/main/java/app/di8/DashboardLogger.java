package app.di8;

/**
 * Holds the app config for logging dashboard blocks.
 */
public final class DashboardLogger {

    public final config.AppConfig appConfig;

    public DashboardLogger(config.AppConfig appConfig) {
        super();
        this.appConfig = appConfig;
    }

    /** The error tracker of the push scope's logger (app.notification3.AppComponent). */
    public errors.ErrorTracker errorTracker;

    /**
     * The push scope's logger, built over its error tracker; it logs under the app's default
     * config, as the dashboard's does.
     */
    public DashboardLogger(errors.ErrorTracker errorTracker) {
        this(new config.AppConfig());
        this.errorTracker = errorTracker;
    }

    public void log(String msg) {
        // A null message fails here with its parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        appConfig.getClass();
    }

}
