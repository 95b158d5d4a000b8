/*
 * Turns a finished exam session into the launch of a result screen and closes the current screen,
 * serving as the ResultRouter that ResultPresenter calls. The constructor wraps the router's
 * activity in a NavigationController and keeps the preference item, the theme flag, the login flag
 * and the mode. openResultScreen builds a ThemeInfo from the item and starts the intent from
 * AppServices.melveVoIntent through that controller. The mode sets ThemeInfo's fourth argument:
 * false for mode 0 and true for any other value.
 */
package app.exam;

import android.content.Context;

import app.core.AppServices;
import app.navigation.ActivityLauncher;
import parcel.ParcelItem;
import results.ResultRouter;
import routing.ActivityRouter;
import navigation.NavigationController;
import theme.ThemeInfo;

import xq.j;

public final class ResultNavigator implements ResultRouter {

    public final NavigationController router;

    public final ParcelItem preferences;

    public final boolean isThemeMode;

    public final boolean isLoggedIn;

    /**
     * Selects the branch in openResultScreen. Value 0 passes false as ThemeInfo's fourth argument,
     * and every other value passes true.
     */
    public final int mode;

    public ResultNavigator(
        ActivityRouter activityRouter,
        ParcelItem preferences,
        boolean isThemeMode,
        AppServices appServices,
        boolean isLoggedIn,
        int mode
    ) {
        this.mode = mode;
        j.e(activityRouter, "activityRouter");
        // Both branches assign the same four final fields. Java requires every final field to be
        // set on each path, so each case assigns all of them before returning.
        switch (mode) {
            case 1:
                this.router = new NavigationController(activityRouter.activity);
                this.preferences = preferences;
                this.isThemeMode = isThemeMode;
                this.isLoggedIn = isLoggedIn;
                return;
            default:
                this.router = new NavigationController(activityRouter.activity);
                this.preferences = preferences;
                this.isThemeMode = isThemeMode;
                this.isLoggedIn = isLoggedIn;
                return;
        }
    }

    @Override
    public final void close() {
        // Both cases close the same navigation controller, so the mode has no effect here.
        switch (mode) {
            case 0:
                router.close();
                break;
            default:
                router.close();
        }
    }

    @Override
    public final void openResultScreen(
        int correctCount,
        int totalQuestions,
        boolean isScoreShown
    ) {
        switch (mode) {
            case 0: {
                // Example: 20 questions with 17 right gives an intent with total 20 and 3
                // mistakes. isScoreShown is passed through unchanged as the first flag.
                ActivityLauncher activityLauncher = router;
                Context context = activityLauncher.getContext();
                ParcelItem item = preferences;
                int index = item.index;
                // nonTicketMode is true only when the item's index equals 29.
                boolean nonTicketMode = index == 29;
                ThemeInfo themeInfo = new ThemeInfo(
                    index,
                    isThemeMode,
                    nonTicketMode,
                    false,
                    item.name,
                    item.size
                );
                // The result screen takes the count of mistakes (its ERROR_COUNT): the questions
                // not answered right.
                activityLauncher.startActivity(AppServices.melveVoIntent(
                    context,
                    isScoreShown,
                    totalQuestions,
                    totalQuestions - correctCount,
                    isLoggedIn,
                    themeInfo
                ));
                break;
            }
            default: {
                ActivityLauncher activityLauncher = router;
                Context context = activityLauncher.getContext();
                ParcelItem item = preferences;
                int index = item.index;
                boolean nonTicketMode = index == 29;
                ThemeInfo themeInfo = new ThemeInfo(
                    index,
                    isThemeMode,
                    nonTicketMode,
                    true,
                    item.name,
                    item.size
                );
                // The result screen takes the count of mistakes (its ERROR_COUNT): the questions
                // not answered right.
                activityLauncher.startActivity(AppServices.melveVoIntent(
                    context,
                    isScoreShown,
                    totalQuestions,
                    totalQuestions - correctCount,
                    isLoggedIn,
                    themeInfo
                ));
            }
        }
    }
}
