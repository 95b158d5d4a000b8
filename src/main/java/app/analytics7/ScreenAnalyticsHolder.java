/*
 * Bundles the objects an analytics-aware screen component needs into one immutable holder: an
 * analytics sink, a settings delegate, two measurement factories, a startup tracker and a
 * preference cache. Every field is final and set once in the constructor, so the holder does
 * nothing beyond that wiring.
 */
package app.analytics7;

import app.analytics5.Analytic;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.f3_2;

import app.delegates2.Component;

import app.core2.TypedDelegate;

import app.interop.ComponentWrapper;

import io.sentry.hints.i;

import app.di2.ResultTracker;

import app.migration3.ProfileCache;

import checks.NullChecks;

import app.di3.AnalyticsContainerDelegate;

public final class ScreenAnalyticsHolder implements Component {
    public final Analytic analytics;
    public final TypedDelegate settings;
    public final ResultTracker screenLaunchMeasure;
    public final f3_2 frameRenderMeasure;
    public final ComponentWrapper startupTracker;
    public final ProfileCache preferenceStore;

    public ScreenAnalyticsHolder(AnalyticsContainerDelegate analytics, SharedPreferences preferences, TypedDelegate settings, i screenLaunchMeasureController, ComponentWrapper startupTracker, ResultTracker screenLaunchMeasureControllerFactory, f3_2 frameRenderMeasureControllerFactory) {
        // Only analytics and the two factories are null-checked; settings, startupTracker and
        // preferences are stored or wrapped without a check.
        NullChecks.checkParameter(analytics, "analytics");
        NullChecks.checkParameter(screenLaunchMeasureControllerFactory, "screenLaunchMeasureControllerFactory");
        NullChecks.checkParameter(frameRenderMeasureControllerFactory, "frameRenderMeasureControllerFactory");
        this.analytics = analytics;
        this.settings = settings;
        this.startupTracker = startupTracker;
        this.screenLaunchMeasure = screenLaunchMeasureControllerFactory;
        this.frameRenderMeasure = frameRenderMeasureControllerFactory;
        // Each holder builds its own ProfileCache over the given preferences instead of receiving
        // one.
        this.preferenceStore = new ProfileCache(preferences, 2);
    }
}
