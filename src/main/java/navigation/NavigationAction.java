/*
 * One callback type covering several navigation targets, chosen by the id given at construction.
 * Ids 0 and 1 open a messenger channel or the messenger app. Ids 2 and 3 track an analytics event
 * and then open the rules or learning hub screen. Id 4 opens publications, and any other id opens
 * the dashboard. Every branch reaches its collaborators through the BottomNavObserver it was built
 * with and returns SyncJob.INSTANCE.
 */
package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.SyncJob;

import java.util.HashMap;

import app.navigation.ActivityLauncher;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.distance.learning.hub.ui.LearningHubActivity;
import ru.mibevia.pdd.rules.ui.RulesActivity;
import ru.mibevia.publications.ui.PublicationsActivity;

import app.screen.ScreenUtils;
import app.store.AppInfo;
import app.analytics5.Analytic;
import app.analytics2.AnalyticsPriority;
import analytics.event.AnalyticsEvent;
import callback.Callback;
import io.sentry.internal.debugmeta.c_2;

import xq.j;

public final class NavigationAction implements Callback {
    public final int id;
    public final BottomNavObserver observer;

    public NavigationAction(BottomNavObserver bottomNavObserver, int id) {
        this.id = id;
        this.observer = bottomNavObserver;
    }

    @Override // callback.Callback
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // If isInstalled reports the messenger package, the channel link is started as a
                // VIEW intent; otherwise an AppInfo for that package is passed to the navigator's
                // appOpener.
                if (this.observer.environment.isInstalled("org.telegram.messenger")) {
                    ((ActivityLauncher) this.observer.navigator.activityStarter).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")));
                } else {
                    ((c_2) this.observer.navigator.appOpener).launchIntent(new AppInfo("org.telegram.messenger", 101184875L), null);
                }
                return SyncJob.INSTANCE;
            // Unlike id 0, this branch never checks for the installed package and always passes
            // the AppInfo to appOpener.
            case 1:
                ((c_2) this.observer.navigator.appOpener).launchIntent(new AppInfo("org.telegram.messenger", 101184875L), null);
                return SyncJob.INSTANCE;
            case 2:
                Analytic analytic = this.observer.analytics;
                // The event is tracked before the screen starts, with the dashboard category, the
                // rules-button action, an empty map and NORMAL priority.
                analytic.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_button_pdd), null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                ActivityLauncher sheetSlideCallback = (ActivityLauncher) this.observer.navigator.activityStarter;
                Context rulesContext = sheetSlideCallback.getContext();
                j.e(rulesContext, "context");
                // The intent returned by putStartTimeExtra is the one started.
                sheetSlideCallback.startActivity(ScreenUtils.putStartTimeExtra(new Intent(rulesContext, (Class<?>) RulesActivity.class)));
                return SyncJob.INSTANCE;
            case 3:
                Analytic analytic2 = this.observer.analytics;
                Integer categoryId = Integer.valueOf(R.string.ga_dashboard);
                Integer actionId = Integer.valueOf(R.string.ga_dashboard_schools_rating);
                analytic2.track(new AnalyticsEvent(categoryId, actionId, null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL));
                ActivityLauncher hubNavigator = (ActivityLauncher) this.observer.navigator.activityStarter;
                int screenCode = LearningHubActivity.defaultValue;
                Context hubContext = hubNavigator.getContext();
                j.e(hubContext, "context");
                // Unlike the rules, publications and dashboard intents, this intent is started
                // without passing through putStartTimeExtra.
                hubNavigator.startActivity(new Intent(hubContext, (Class<?>) LearningHubActivity.class));
                return SyncJob.INSTANCE;
            // This branch records no analytics event.
            case 4:
                ActivityLauncher sheetSlideCallback2 = (ActivityLauncher) this.observer.navigator.activityStarter;
                Context publicationsContext = sheetSlideCallback2.getContext();
                j.e(publicationsContext, "context");
                sheetSlideCallback2.startActivity(ScreenUtils.putStartTimeExtra(new Intent(publicationsContext, (Class<?>) PublicationsActivity.class)));
                return SyncJob.INSTANCE;
            default:
                ActivityLauncher sheetSlideCallback3 = (ActivityLauncher) this.observer.navigator.activityStarter;
                Context dashboardContext = sheetSlideCallback3.getContext();
                j.e(dashboardContext, "context");
                Intent intent3 = new Intent(dashboardContext, (Class<?>) DashboardActivity.class);
                // The returned value is ignored here, and intent3 itself is launched.
                ScreenUtils.putStartTimeExtra(intent3);
                // Only the dashboard intent gets an added flag; every other branch starts its
                // intent without flags.
                intent3.addFlags(67108864);
                sheetSlideCallback3.startActivity(intent3);
                return SyncJob.INSTANCE;
        }
    }
}
