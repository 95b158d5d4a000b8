/*
 * Shows the marathon leaderboard screen. onCreate inflates the layout with data binding, sets up
 * the toolbar, then hands the list, empty-state text, loading view, swipe refresher and stored
 * profile preferences to a MarathonResultsPresenter. The activity keeps no reference to that
 * presenter after onCreate. onResume records a screen-view event each time the screen comes to the
 * foreground.
 */
package ru.mibevia.pdd.android.app.marathon;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;

import app.core2.TypedWrapper;

import app.di3.AppDependencies;

import analytics.event.ScreenEvent;

import app.dispatch2.Analytics;

import app.menu.ImageChooser;

import app.analytics2.AnalyticsPriority;

import app.profile.ProfileComponent;

import quiz.QuizProgress;

import rating.RatingViews;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.ActivityMarathonTopBinding;

import marathon.ui.MarathonResultsPresenter;

import app.ui.theme.AppComponents;

public class MarathonRatingActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Field initialisers run when the activity object is built, so appXScope and both
     * ScopeRegistry lookups must already be available before the system creates this screen.
     */
    public final AppDependencies analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();

    public final AppComponents marathonStore = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    public final ProfileComponent sessionHolder = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding object supplies every view used below, so the other setup steps must come
        // after this call.
        final ActivityMarathonTopBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_marathon_top);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        final Analytics toolbarController = new Analytics(toolbar, 10, this);
        // mode is assigned before setUp(), so the set-up step already sees mode 0.
        toolbarController.mode = 0;
        toolbarController.setUp();

        // The same results holder receives both the recycler and the empty-results text, so the
        // presenter can show either one.
        final RatingViews resultsHolder = new RatingViews(
            binding.recyclerView,
            binding.emptyResultsYetText
        );

        final TypedWrapper refreshPool = new TypedWrapper(22, binding.swipeRefresher);
        // Only the refresher's colour scheme is set here; the TypedWrapper above is what the
        // presenter receives.
        binding.swipeRefresher.setColorSchemeColors(getResources().getColor(R.color.marathon_action_color));
        // The presenter is built only for its constructor's effects; nothing keeps it in a field,
        // so it lives only as long as the objects it was given keep a reference to it.
        new MarathonResultsPresenter(
            new ImageChooser(marathonStore.errorReporter, marathonStore.taskQueue, this.d,
                new QuizProgress()
            ),
            this.d,
            binding.loadingView,
            resultsHolder,
            refreshPool,
            sessionHolder.prefsManager
        );
    }

    @Override
    public final void onResume() {
        super.onResume();

        final AnalyticsPriority priority = AnalyticsPriority.NORMAL;
        // This runs on every resume, so returning from another screen records the view again.
        analytics.getAnalyticsComponent().track(new ScreenEvent(R.string.ga_screen_marathon_top, null, null, 8));
    }
}
