/*
 * Builds the statistics screen: the constructor pulls its collaborators from ScopeRegistry and
 * from the global appXScope. onCreate picks a layout by the learning-streak flag, registers a
 * result tracker and titles the toolbar by the saved paper category. It then wraps the themes list
 * and hands everything, with the stats loader, streak provider and analytics, to a
 * StatisticsPresenter at the end. appXScope must be set before the activity is constructed, since
 * both the constructor and onCreate fail with an uninitialized-property error when it is null.
 */
package ru.mibevia.pdd.android.app.stat.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import category.CategoryInteractor;
import app.delegates.TaggedDelegate;
import app.di13.ServiceContainer;
import app.di2.AppComponent;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.di3.AppDependencies;
import app.di7.ComponentHolder;
import app.dispatch2.Analytics;
import features.FeatureFlag;
import app.profile.ProfileComponent;
import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import app.settings3.AppPreferences;
import app.statistics.DefaultItemConfig;
import app.statistics.StatisticsPresenter;
import cookies.CookieStore;
import app.streak.StreakProvider;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;
import text.Strings;
import app.ui.theme.AppComponents;
import question.stats.QuestionStatsLoader;
import ru.mibevia.pdd.android.app.R;
import runtime.Intrinsics;
import ui.toolbar.ToolbarHolder;

public final class StatisticsActivity extends BaseActivity {
    public final AppComponents statisticsController;

    public final ServiceContainer statisticsStore;

    public final ProfileComponent categoryRepository;

    public final AppDependencies dataProvider;

    public final ComponentHolder analyticsTracker;

    /**
     * Each resolved component is checked for null before the cast, so a missing registration fails
     * at construction.
     */
    public StatisticsActivity() {
        Component statisticsComponent = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(statisticsComponent, "get(...)");
        this.statisticsController = (AppComponents) statisticsComponent;

        Component storeComponent = ScopeRegistry.resolve(ServiceContainer.class);
        Intrinsics.checkNotNullExpressionValue(storeComponent, "get(...)");
        this.statisticsStore = (ServiceContainer) storeComponent;

        Component repoComponent = ScopeRegistry.resolve(ProfileComponent.class);
        Intrinsics.checkNotNullExpressionValue(repoComponent, "get(...)");
        this.categoryRepository = (ProfileComponent) repoComponent;

        AppComponent appScope = io.sentry.config.ConfigValue.appXScope;

        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        this.dataProvider = appScope.getAnalyticsDependencies();

        appScope = io.sentry.config.ConfigValue.appXScope;

        if (appScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        this.analyticsTracker = appScope.getDeviceComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        AppComponent configScope = io.sentry.config.ConfigValue.appXScope;
        if (configScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        // The same flag object is handed to the presenter below, so the layout choice and the
        // presenter's streak behaviour come from one reading.
        // The learning-streak flag of the remote config (RemoteConfigComponent.getStreakFlag()).
        FeatureFlag learningStreak = configScope.getRemoteConfigComponent().getStreakFlag();

        // Enabled picks the layout variant with the learning-streak section; both layouts must
        // hold the toolbar and themes_list views, because the lookups below are null-checked.
        if (learningStreak.isEnabled()) {
            setContentView(R.layout.statistics_with_learning_streak_activity);
        } else {
            setContentView(R.layout.statistics_activity);
        }

        // The navigator is registered under the "statistics" key, with this activity passed in two
        // roles and the same lifecycle that later goes to the presenter.
        final ResultTracker resultTracker = this.analyticsTracker.getNavigator();
        LifecycleRegistry lifecycle = this.d;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        resultTracker.createForActivity("statistics", this, this, lifecycle);

        View view = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        Toolbar toolbar_element = (Toolbar) view;

        // The toolbar helper is built as in WebActivity with mode 0, then wrapped in a
        // ToolbarHolder that applies the title below.
        Analytics holder = new Analytics(toolbar_element, 10, this);
        holder.mode = 0;
        ToolbarHolder homeToolbarHolder = new ToolbarHolder(holder);

        // The interactor is checked for null before its preferences are cast to AppPreferences and
        // read for the saved paper category.
        CategoryInteractor categoryInteractor = this.categoryRepository.prefsManager;
        Resources resources = getResources();
        Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");

        int paperCategory = ((AppPreferences)categoryInteractor.preferences
        ).getPaperCategory2();
        String title = resources.getString(R.string.statistics_toolbar_title);
        final String abTitle = resources.getString(R.string.category_ab);
        final String cdTitle = resources.getString(R.string.category_cd);

        // Category 0 appends the AB label and 1 the CD label, after a space; any other value keeps
        // the plain title. So for 0 the toolbar shows statistics_toolbar_title, a space, then
        // category_ab.
        switch(paperCategory) {
            case 0:
                title = Strings.concat(title, " ", abTitle);
                break;
            case 1:
                title = Strings.concat(title, " ", cdTitle);
                break;
        }

        homeToolbarHolder.setTitle(title);
        View view1 = findViewById(R.id.themes_list);
        Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView)view1;

        // The themes list is wrapped in one CookieStore with the shared DefaultItemConfig, and
        // both objects built below wrap that same store.
        DefaultItemConfig defaultValue = DefaultItemConfig.INSTANCE;
        CookieStore top2Holder = new CookieStore(recyclerView, null, defaultValue, 6);

        TaggedDelegate taggedDelegate = statisticsController.localeHolder;
        AppServices appServices = new AppServices(top2Holder, taggedDelegate);
        SharedTaskHolder sharedTaskHolder = new SharedTaskHolder(top2Holder);

        // The loader comes from getValue() on the store's dispatchRepository and is cast, so a
        // value of another type fails here with ClassCastException.
        QuestionStatsLoader questionStatsLoader = (QuestionStatsLoader)statisticsStore.dispatchRepository.getValue();
        AppComponent streakScope = io.sentry.config.ConfigValue.appXScope;
        if (streakScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        // The streak provider comes from get() on the scope's streak component; analytics comes
        // from the dependencies resolved in the constructor.
        StreakProvider streakComponent = streakScope.getStreakComponent().get();
        AnalyticsContainerDelegate analyticsContainer = this.dataProvider.getAnalyticsComponent();

        // The presenter is built last, after the layout is set and the toolbar titled, so every
        // view it receives already exists.
        StatisticsPresenter statisticsScreen = new StatisticsPresenter(appServices, sharedTaskHolder, categoryInteractor, questionStatsLoader, lifecycle, streakComponent, learningStreak, analyticsContainer);
    }
}
