/*
 * Lifecycle observer for the dashboard that starts the tickets, exam, marathon and themes screens
 * and refreshes a bound value on each resume. The constructor registers the object with the given
 * lifecycle, so onResume needs no further setup. A section click goes through onSectionClick. With
 * a stored paper category it calls openSection at once; without one it parks a callback holding
 * the section on the ConnectivityChecker and starts that checker. openSection clears any parked
 * callback, logs an analytics event and starts the matching activity through the router's
 * launcher.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.db.theme2.DbQueryHandler;
import app.list.ListWidget;
import app.dispatch2.SwitchHolder;
import app.database.work.SwitchLambda;
import app.navigation.ActivityLauncher;
import app.quiz2.MistakesResultItem;
import app.queue.ConnectivityChecker;
import app.screen.ScreenUtils;
import app.settings3.AppPreferences;
import app.survey.link.SurveyClickHandler;
import dashboard.items.ItemFactory;
import analytics.event.AnalyticsEvent;
import badges.ThemesBadgeStorage;
import category.CategoryInteractor;
import favorites.FavoritesRepository;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.marathon.MarathonStartActivity;
import ru.mibevia.pdd.android.app.papers.PapersActivity;
import ru.mibevia.pdd.android.app.questions.sub.exam.ui.ExamActivity;
import ru.mibevia.pdd.android.app.themes.ui.ThemesActivity;
import session.questions.SessionRepository;
import kotlin.jvm.internal.Intrinsics;
import binding.ValueBinder;
import app.util3.LayoutInflater2;
import kotlin.NoWhenBranchMatchedException;

public final class DashboardObserver implements DefaultLifecycleObserver {

    public final ConnectivityChecker dialogManager;
    public final ItemFactory statisticsStorage;
    public final MistakesResultItem themeInteractor;
    public final ListWidget profileRepository;
    public final FavoritesRepository favoriteManager;
    public final ThemesBadgeStorage themesBadgeStorage;
    public final SessionRepository allMistakesManager;
    public final DashboardRouter router;
    public final CategoryInteractor categoryInteractor;
    public final Analytic analytics;
    public final SwitchHolder mistakesCounter;
    public final SwitchHolder favoritesCounter;

    public final SwitchLambda lifecycleAction;
    public final DbQueryHandler ratingAction;

    /**
     * Null checks cover only themesBadgeStorage, analytics, allMistakesManager, favoriteManager
     * and categoryInteractor; the other references are stored as given.
     */
    public DashboardObserver(
            ThemesBadgeStorage themesBadgeStorage,
            ItemFactory statisticsStorage,
            ListWidget profileRepository,
            ConnectivityChecker dialogManager,
            DashboardRouter router,
            Analytic analytics,
            SessionRepository allMistakesManager,
            FavoritesRepository favoriteManager,
            CategoryInteractor categoryInteractor,
            MistakesResultItem themeInteractor,
            SwitchHolder favoritesCounter,
            SwitchHolder mistakesCounter,
            Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(themesBadgeStorage, "themesBadgeStorage");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(allMistakesManager, "allMistakesManager");
        Intrinsics.checkNotNullParameter(favoriteManager, "favoriteManager");
        Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
        this.themesBadgeStorage = themesBadgeStorage;
        this.statisticsStorage = statisticsStorage;
        this.profileRepository = profileRepository;
        this.dialogManager = dialogManager;
        this.router = router;
        this.analytics = analytics;
        this.allMistakesManager = allMistakesManager;
        this.favoriteManager = favoriteManager;
        this.categoryInteractor = categoryInteractor;
        this.themeInteractor = themeInteractor;
        this.mistakesCounter = mistakesCounter;
        this.favoritesCounter = favoritesCounter;
        // Both objects are built with fixed selector values and kept in fields; the constructor
        // itself never invokes them.
        this.lifecycleAction = new SwitchLambda(13, this);
        this.ratingAction = new DbQueryHandler(14);

        // Registration comes last, after every field is assigned, so lifecycle events the
        // lifecycle delivers at once reach a fully built observer.
        lifecycle.addObserver(this);
    }

    /**
     * Handles exactly four sections; any other value throws NoWhenBranchMatchedException. Each
     * branch tracks an event built from the shared dashboard category string and its own button
     * string, and only then starts its activity.
     */
    public void openSection(DashboardSection section) {
        ActivityLauncher launcher = router.activityRouter;
        Analytic analyticsTracker = this.analytics;
        // Clearing the callback first means a section parked earlier by onSectionClick is dropped
        // once any section is actually opened.
        dialogManager.connectionCallback = null;
        switch (section) {
            case TICKETS:
                analyticsTracker.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_button_tickets), null, null, null, null, 252));
                int defaultMode = PapersActivity.defaultMode;
                launcher.startActivity(LayoutInflater2.createPapersIntent(launcher.getContext()));
                break;
            case EXAM:
                analyticsTracker.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_button_exam), null, null, null, null, 252));
                Context context = launcher.getContext();
                Intent intent = new Intent(context, ExamActivity.class);
                // The exam and themes intents get a start-time extra from ScreenUtils; the
                // marathon intent is started without one.
                ScreenUtils.putStartTimeExtra(intent);
                launcher.startActivity(intent);
                break;
            case MARATHON:
                analyticsTracker.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_button_marathon), null, null, null, null, 252));
                Context marathonContext = launcher.getContext();
                launcher.startActivity(new Intent(marathonContext, MarathonStartActivity.class));
                break;
            case THEMES:
                analyticsTracker.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_button_themes), null, null, null, null, 252));
                Context themesContext = launcher.getContext();
                Intent themesIntent = new Intent(themesContext, ThemesActivity.class);
                launcher.startActivity(ScreenUtils.putStartTimeExtra(themesIntent));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The category is read through the checker's own interactor, not the categoryInteractor field.
     * Example: getPaperCategory2() returning -1 parks a callback with this observer and the
     * section, starts the connectivity check and returns without opening anything. A value such as
     * 2 goes straight to openSection.
     */
    public void onSectionClick(DashboardSection section) {
        ConnectivityChecker checker = this.dialogManager;
        boolean hasCategory = ((AppPreferences) ((CategoryInteractor) checker.categoryInteractor).preferences).getPaperCategory2() != -1;

        if (!hasCategory) {
            // The callback is stored before checkConnection starts, so the field already holds
            // this section when the check runs.
            checker.connectionCallback = new BalancedFileSource1(this, 0, section);
            checker.checkConnection();
            return;
        }

        openSection(section);
    }

    /**
     * On every resume the current paper category is read from the preferences, and may be -1 when
     * none is stored. It is bound, together with this observer, through a SurveyClickHandler into
     * the profileRepository widget, so a category chosen while the screen was paused is picked up
     * on return.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        int paperCategory = ((AppPreferences) this.categoryInteractor.preferences).getPaperCategory2();
        ((ValueBinder) this.profileRepository.getBinding())
                .bindValue(new SurveyClickHandler(paperCategory, this));
    }
}
