package startupdeps;

/**
 * What the startup analytics task reads: the analytics sink, the application, the HMS
 * availability checker and the theme source.
 */
public final class StartupDependencies {

    public final Object analytics;
    public final Object app;
    public final Object hmsChecker;
    public final Object themeSource;

    public StartupDependencies(Object analytics, Object app, Object hmsChecker, Object themeSource) {
        this.analytics = analytics;
        this.app = app;
        this.hmsChecker = hmsChecker;
        this.themeSource = themeSource;
    }
}
