/*
 * Shows an explaining onboarding screen whose behaviour sits in an OnboardingPresenter built once
 * in onCreate. The constructor takes the app dependencies from the static ConfigValue.appXScope.
 * onCreate builds the pieces the presenter needs from the layout and that scope: a toolbar holder,
 * training-result analytics, an error tracker and the button view. The error tracker is created on
 * first use and stored back on the shared component, so later users of that component get the same
 * instance.
 */
package ru.mibevia.pdd.android.app.onboard.explaining;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.dispatch2.Analytics;
import app.base.BaseActivity;
import app.di2.AppComponent;
import io.sentry.config.ConfigValue;
import app.analytics5.AnalyticsContainer;
import app.di3.AppDependencies;
import dorneno.DorneNoComponent;
import presenters.OnboardingPresenter;
import routing.ActivityRouter;
import ui.toolbar.ToolbarHolder;
import tracking.ErrorTracker;
import analytics.TrainingResultAnalytics;
import widgets.ButtonView;

import ru.mibevia.pdd.android.app.R;

public final class ExplainingOnboardActivity extends BaseActivity {
    public static final int resultCode = 0;

    public final AppDependencies onboardingUseCase;

    /**
     * Dependencies are resolved while the activity is being constructed, so ConfigValue.appXScope
     * must already be set when Android creates this activity.
     */
    public ExplainingOnboardActivity() {
        super();
        AppComponent scope = ConfigValue.appXScope;
        this.onboardingUseCase = scope.getAnalyticsDependencies();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.explaining_onboard_activity);
        View view = findViewById(R.id.toolbar);
        Toolbar toolbarView = (Toolbar) view;
        Analytics analytics = new Analytics(toolbarView, 10, this);
        analytics.mode = 1;
        ToolbarHolder toolbarHolder = new ToolbarHolder(analytics);
        AnalyticsContainer container = this.onboardingUseCase.getAnalyticsContainer();
        TrainingResultAnalytics trainingAnalytics = new TrainingResultAnalytics(container, 2);
        AppComponent scope = ConfigValue.appXScope;

        DorneNoComponent dorneNoComponent = scope.getDorneNoComponent();
        ErrorTracker errorTracker = dorneNoComponent.featureFlags;
        // Created only when the shared component has none yet, and then stored on it, so every
        // later read returns this same instance.
        if (errorTracker == null) {
            errorTracker = new ErrorTracker();
            dorneNoComponent.featureFlags = errorTracker;
        }

        view = this.findViewById(R.id.explaining_onboard_button);
        TextView closeButton = (TextView) view;
        ButtonView buttonView = new ButtonView(closeButton);
        ActivityRouter router = this.activityRouter();
        // The presenter is not kept in a field, so all of its wiring has to happen in its
        // constructor, through the objects passed to it.
        new OnboardingPresenter(trainingAnalytics, router, toolbarHolder, errorTracker, buttonView);
    }
}
