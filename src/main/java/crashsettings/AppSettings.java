package crashsettings;

/**
 * The crash-reporting settings a crash handler gets before it sends the reports of a crash
 * (app.sync.DelegatingAdapter.sendCrashReports: without settings nothing is sent).
 */
public final class AppSettings {
}
