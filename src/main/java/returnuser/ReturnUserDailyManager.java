package returnuser;

import app.autoupdate.papers.AutoUpdateController;
import app.core2.TypedDelegate;
import app.delegates.TaggedDelegate;
import app.tasks.AppServices;

import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.versiontracker.VersionTracker;

import cookies.CookieStore;

import ru.mibevia.pdd.android.app.core.App;

import startup.Initializer;

import themeapply.ThemeApplier;

/**
 * The app-start step of the returning user: arms the daily return-user push when it is switched
 * on, and registers the screens' lifecycle callbacks (ThemeLifecycleCallbacks), which check the
 * server for a newer app version when a screen resumes. The other parts are set by the
 * initializer provider and kept for the user's session.
 */
public final class ReturnUserDailyManager implements Initializer {
    public App app;
    public VersionTracker versionTracker;
    public AutoUpdateController returnUserDailyManager;
    public AppServices bg;
    public CookieStore cookieManager;
    public TaggedDelegate userActivityInformation;
    public f3_2 themeRepository;
    public ThemeApplier themeApplier;
    public TypedDelegate installerStorage;

    @Override
    public void initialize() {
        if (returnUserDailyManager.isEnabled()) {
            returnUserDailyManager.schedule();
        }
        // The screens' callbacks: the site's theme cookie, the screen on top, and the version
        // check on resume (skipped while the last check is fresh).
        app.registerActivityLifecycleCallbacks(new app.ui.theme.ThemeLifecycleCallbacks(this));
    }
}
