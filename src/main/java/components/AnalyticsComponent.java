package components;

import analytics.Analytics;

import app.delegates2.Component;

import io.sentry.config.ConfigValue;

/**
 * The screens' analytics component (what the dictation screen and its controller look up): the app
 * graph's analytics (its analytics dependencies' container).
 */
public final class AnalyticsComponent implements Component, questionnaireanalytics.QuestionnaireAnalytics {

    public final Analytics analytics;

    public AnalyticsComponent() {
        this.analytics = ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent();
    }
}
