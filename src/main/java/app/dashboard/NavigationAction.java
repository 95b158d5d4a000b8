/*
 * Zero-argument click handlers for the dashboard, each bound to one DashboardObserver and a kind
 * code. Kinds 0 to 2 open the tickets, marathon and exam sections through the observer's section
 * click. Kind 3 and every other kind (favorites) run a blocking database check for the current
 * paper category. They open their screen when the check is true and otherwise show a counter
 * dialog, tracking an analytics event on each path. WidgetBinder creates kinds 0 to 4 for the
 * dashboard's buttons.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;

import app.analytics5.Analytic;
import checks.NullChecks;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import analytics.event.AnalyticsEvent;
import favorites.FavoritesRepository;
import functions.Callback;
import app.screen.ScreenUtils;
import app.navigation.ActivityLauncher;
import session.questions.SessionRepository;
import app.db.result.DbQueryTask;
import app.settings3.AppPreferences;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.favorite.ui.FavoriteActivity;
import ru.mibevia.pdd.android.app.questions.sub.mistakes.all.ui.AllMistakesActivity;

public final class NavigationAction implements Callback {
    public final int kind;
    public final DashboardObserver observer;

    public NavigationAction(DashboardObserver dashboardObserver, int kind) {
        this.kind = kind;
        this.observer = dashboardObserver;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.
        Unit syncJob = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.observer.onSectionClick(DashboardSection.TICKETS);
                break;
            case 1:
                this.observer.onSectionClick(DashboardSection.MARATHON);
                break;
            case 2:
                this.observer.onSectionClick(DashboardSection.EXAM);
                break;
            case 3: {
                DashboardObserver dashboardObserver = this.observer;
                dashboardObserver.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard),
                        Integer.valueOf(R.string.ga_dashboard_button_all_mistakes), null, null, null, null, 252));
                SessionRepository sessionRepository = dashboardObserver.allMistakesManager;
                // The paper category is read at click time, so a category changed after the
                // buttons were bound is still honoured.
                int paperCategory = ((AppPreferences) dashboardObserver.categoryInteractor.source).getPaperCategory();
                boolean hasMistakes;
                // The repository object serves as the lock, and the query blocks the calling
                // thread until it returns.
                synchronized (sessionRepository) {
                    hasMistakes = (Boolean) DBUtil.performBlocking(sessionRepository.questionResultDao.database, true,
                            false, new DbQueryTask(paperCategory, 6));
                }
                // True opens the mistakes screen with a start-time extra; false tracks the dialog
                // event and shows the mistakes counter instead.
                if (hasMistakes) {
                    ActivityLauncher launcher = dashboardObserver.router.activityRouter;
                    Context context = launcher.getContext();
                    NullChecks.checkParameter(context, "context");
                    launcher.startActivity(ScreenUtils.putStartTimeExtra(new Intent(context, AllMistakesActivity.class)));
                } else {
                    dashboardObserver.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_all_mistakes),
                            Integer.valueOf(R.string.ga_all_mistakes_dialog_shown), null, null, null, null, 252));
                    dashboardObserver.mistakesCounter.show();
                }
                return syncJob;
            }
            default: {
                DashboardObserver dashboardObserver = this.observer;
                Integer favoriteButton = R.string.ga_dashboard_button_favorite;
                Integer dashboardCategory = R.string.ga_dashboard;
                FavoritesRepository favoritesRepository = dashboardObserver.favoriteManager;
                Analytic analytic = dashboardObserver.analytics;
                int paperCategory = ((AppPreferences) dashboardObserver.categoryInteractor.source).getPaperCategory();
                // Unlike kind 3, this favorites query is not synchronized on its repository.
                if ((Boolean) DBUtil.performBlocking(favoritesRepository.dao.database, true, false,
                        new DbQueryTask(paperCategory, 12))) {
                    // Both outcomes are tracked with the same category and action and differ only
                    // in the label.
                    analytic.track(new AnalyticsEvent(dashboardCategory, favoriteButton,
                            Integer.valueOf(R.string.ga_dashboard_button_favorite_label), null, null, null, 248));
                    ActivityLauncher launcher = dashboardObserver.router.activityRouter;
                    Context context = launcher.getContext();
                    Intent intent = new Intent(context, FavoriteActivity.class);
                    ScreenUtils.putStartTimeExtra(intent);
                    launcher.startActivity(intent);
                } else {
                    analytic.track(new AnalyticsEvent(dashboardCategory, favoriteButton,
                            Integer.valueOf(R.string.ga_dashboard_button_empty_favorite_label), null, null, null, 248));
                    dashboardObserver.favoritesCounter.show();
                }
                return syncJob;
            }
        }
        return syncJob;
    }
}
