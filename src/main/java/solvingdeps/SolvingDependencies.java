package solvingdeps;

import android.content.SharedPreferences;

import app.core2.TypedDelegate;
import app.delegates2.Component;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.interop.ComponentWrapper;

import com.google.android.gms.internal.measurement.f3_2;

import io.sentry.hints.i;

/**
 * The question-solving scope: what the solving screens and their views take from it (the
 * analytics, the "solving" preferences, the solving config, the navigator and the trackers).
 * Registered in the app's scope registry, so views resolve it when they are inflated.
 */
public final class SolvingDependencies implements Component {
    public final AnalyticsContainerDelegate analyticsComponent;
    public final SharedPreferences preferences;
    public final TypedDelegate config;
    public final i hints;
    public final ComponentWrapper componentWrapper;
    public final ResultTracker navigator;
    public final f3_2 analytics;

    public SolvingDependencies(AnalyticsContainerDelegate analyticsComponent, SharedPreferences preferences,
            TypedDelegate config, i hints, ComponentWrapper componentWrapper, ResultTracker navigator, f3_2 analytics) {
        this.analyticsComponent = analyticsComponent;
        this.preferences = preferences;
        this.config = config;
        this.hints = hints;
        this.componentWrapper = componentWrapper;
        this.navigator = navigator;
        this.analytics = analytics;
    }
}
