/*
 * Starts the screens reached from the themes list. openTheme launches FullThemeActivity with the
 * chosen ParcelItem under "current_theme", and openStatistics launches StatisticsActivity. Both
 * add a start-time extra through ScreenUtils before starting. Every constructor stores the
 * navigation controller that does the launching.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;

import app.navigation.ActivityLauncher;
import app.screen.ScreenUtils;
import errors.ErrorTracker;
import navigation.NavigationController;
import parcel.ParcelItem;
import config.AppConfig;

import ru.mibevia.pdd.android.app.questions.sub.fulltheme.ui.FullThemeActivity;
import ru.mibevia.pdd.android.app.stat.ui.StatisticsActivity;

import intrinsics.Intrinsics;

public final class ThemeRouter {
    public final NavigationController activityRouter;

    public ThemeRouter(NavigationController activityRouter, AppConfig routeConfig) {
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;
    }

    public void openTheme(ParcelItem theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        ActivityLauncher activityLauncher = this.activityRouter;
        Context context = activityLauncher.getContext();
        Intent intent = new Intent(context, FullThemeActivity.class);
        // The whole theme goes along as an extra, and the start-time extra is added just before
        // the launch.
        intent.putExtra("current_theme", theme);
        ScreenUtils.putStartTimeExtra(intent);
        activityLauncher.startActivity(intent);
    }

    public void openStatistics() {
        ActivityLauncher activityRouter = this.activityRouter;
        Context context = activityRouter.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        activityRouter.startActivity(ScreenUtils.putStartTimeExtra(new Intent(context, StatisticsActivity.class)));
    }

    public ThemeRouter(NavigationController activityRouter, ErrorTracker errorTracker) {
        Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
        this.activityRouter = activityRouter;
    }

    /**
     * With variant 3 the controller is null-checked before it is stored; any other variant stores
     * it without the check.
     */
    public ThemeRouter(NavigationController activityRouter, int variant) {
        switch (variant) {
            case 3:
                Intrinsics.checkNotNullParameter(activityRouter, "activityRouter");
                this.activityRouter = activityRouter;
                return;
            default:
                this.activityRouter = activityRouter;
                return;
        }
    }
}
