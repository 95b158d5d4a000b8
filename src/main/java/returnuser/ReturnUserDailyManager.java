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
 * on, and checks the server for a newer app version off the main thread (the tracker shows the
 * update notification itself; it skips the request while its last check is fresh). The other
 * parts are set by the initializer provider and kept for the user's session.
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
        VersionTracker tracker = versionTracker;
        Thread check = new Thread(() -> {
            try {
                tracker.checkForUpdates();
            } catch (RuntimeException e) {
                // A failed check keeps the stored check time, so the next start tries again.
                android.util.Log.w("ReturnUserDailyManager", "version check failed", e);
            }
        }, "version-check");
        check.start();
    }
}
