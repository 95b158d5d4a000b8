package app.ui.theme;

import android.app.Activity;
import android.os.Bundle;

import app.dispatch2.Analytics;
import app.tasks.TaskExecutor;
import app.ui.lifecycle.ActivityLifecycleDefaults;

import checks.Intrinsics;

import com.norlavia.android.versiontracker.VersionSyncTask;
import com.norlavia.android.versiontracker.VersionTracker;
import com.google.android.gms.internal.measurement.f3_2;

import cookies.CookieStore;

import kotlin.NoWhenBranchMatchedException;


import ru.mibevia.pdd.core.ui.theme.Theme;

import returnuser.ReturnUserDailyManager;


import okhttp3.Cookie;

/**
 * Implements the following logic:
 * <ol>
 *     <li>
 *     Sends the user's theme preference to the site via the {@code dark_theme_forced} cookie.
 *     </li>
 *     <li>
 *     Tracks the current screen and submits a version sync task on resume
 *     unless the last update time is still within the check interval.
 *     </li>
 * </ol>
 */
public final class ThemeLifecycleCallbacks implements ActivityLifecycleDefaults {
    /**
     * Shared dependency holder; the cookie store, theme preferences, screen tracker and version
     * tracker are all read from it on each callback. It is the returning user's start-up step
     * (InitializerContentProvider fills it: cookie manager, theme repository, the user-activity
     * holder (a TaggedDelegate whose target is the screen on top), version tracker and the daily
     * return-user scheduler).
     */
    public final ReturnUserDailyManager dependencies;

    public ThemeLifecycleCallbacks(ReturnUserDailyManager dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        CookieStore store = dependencies.cookieManager;
        f3_2 preferences = dependencies.themeRepository;

        // Only an explicit DARK or LIGHT choice produces a cookie; SYSTEM yields null so the site
        // keeps its own default.
        Theme userTheme = preferences.p();
        Cookie _cookie;
        switch (userTheme) {
            case DARK: {
                Cookie.Builder builder = new Cookie.Builder();
                builder.domain("portal.example");
                builder.name("dark_theme_forced");
                builder.value("1");
                _cookie = builder.build();
                break;
            }
            case LIGHT: {
                Cookie.Builder builder = new Cookie.Builder();
                builder.domain("portal.example");
                builder.name("dark_theme_forced");
                builder.value("0");
                _cookie = builder.build();
                break;
            }
            case SYSTEM:
                _cookie = null;
                break;
            default:
                // Reached only if the theme enum gains a value not handled above.
                throw new NoWhenBranchMatchedException();
        }

        // The system theme leaves the cookie untouched
        if (_cookie != null) {
            // Saved under the site's https origin, which matches the cookie's domain, so the site
            // receives it on later requests.
            store.saveCookies("https://portal.example", java.util.Collections.singletonList(_cookie));
            // Flushed right away so a web view opened from this activity already sees the new
            // value.
            store.flush();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        dependencies.userActivityInformation.target = activity.getClass();

        VersionTracker updateController = dependencies.versionTracker;
        // A missing "update_time" reads as 0, which is never within the interval, so the first
        // resume always submits a sync.
        long lastCheckTimeStamp = updateController.preferences.getLong("update_time", 0);
        long interval = updateController.checkIntervalMillis;

        // Skips the sync while the last check is still within checkIntervalMillis, so resuming
        // repeatedly does not resubmit it.
        if (System.currentTimeMillis() - lastCheckTimeStamp < interval) {
            return;
        }

        ((TaskExecutor) updateController.errorReporter.source)
                .submit(new VersionSyncTask(updateController), null, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clearing the current screen on pause means it is non-null only between resume and pause.
        Intrinsics.checkNotNullParameter(activity, "activity");

        dependencies.userActivityInformation.target = null;
        dependencies.returnUserDailyManager.pause();
    }
}
