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

    public void log(String msg) {
        // A null message fails here with its parameter name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        appConfig.getClass();
    }

}
