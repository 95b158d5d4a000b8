/*
 * Builds a publications screen lazily from its activity and survey route. getView inflates the
 * publications_activity layout once and returns that same View afterwards. getComponent creates
 * one DeviceStatsCollector from the activity's session store, its navigation controller, the
 * intent extras and the route. getComponentProvider wraps that component, together with the
 * activity's root saved-state registry, in a MultiRoleAdapter, also once. Each cached object stays
 * null until its getter first runs, and whichever getter needs activityScope first fills it with
 * the activity.
 */
package app.publications;

import host.ResultActivity;

import tracking.ErrorTracker;

import app.ext.ActivityExtensions;

import android.os.Bundle;
import android.view.View;

import app.result.screen.DeviceStatsCollector;

import app.util3.LayoutInflater2;

import app.interop.SessionStore;

import io.sentry.hints.i;

import navigation.NavigationController;

import app.images.MultiRoleAdapter;

import providers.ComponentProvider;

import app.cache.QuestionFactory;

import search.SearchSource;

import ru.mibevia.pdd.android.app.R;

import checks.NullChecks;

import savedstate2.RootSavedStateRegistry;

import screen.ScreenView;

import survey.SurveyRoute;

public final class PublicationsScreen implements ScreenView {
    public final ResultActivity activity;
    public final SurveyRoute route;
    public DeviceStatsCollector component;
    public MultiRoleAdapter presenter;
    /**
     * Set to activity the first time either getter finds it null; the navigation controller and
     * the saved-state registry are both looked up from it.
     */
    public ResultActivity activityScope;
    public View rootView;

    public PublicationsScreen(ResultActivity activity, SurveyRoute surveyRoute) {
        this.activity = activity;
        this.route = surveyRoute;
    }

    @Override
    public final ComponentProvider getComponentProvider() {
        MultiRoleAdapter presenter = this.presenter;
        if(presenter != null) {
            return presenter;
        }
        // Calling getComponent here means the adapter and any direct getComponent caller share one
        // DeviceStatsCollector.
        DeviceStatsCollector component = this.getComponent();
        ResultActivity activityScope = this.activityScope;
        if(activityScope == null) {
            activityScope = this.activity;
            this.activityScope = activityScope;
        }
        RootSavedStateRegistry rootSavedStateRegistry = SearchSource.registryOf(activityScope);
        return this.presenter = new MultiRoleAdapter(component, rootSavedStateRegistry);
    }

    @Override
    public final View getView() {
        View view = this.rootView;
        if(view == null) {
            this.rootView = LayoutInflater2.createViewHolder(ErrorTracker.getLayoutInflater(this.activity), null).inflateView(R.layout.publications_activity);
            view = this.rootView;
        }
        return view;
    }

    public final DeviceStatsCollector getComponent() {
        DeviceStatsCollector deviceStatsCollector = this.component;
        if(deviceStatsCollector != null) {
            return deviceStatsCollector;
        }
        ResultActivity activity = this.activity;
        SessionStore sessionStore = ActivityExtensions.getSessionStore((android.app.Activity) activity);
        ResultActivity activityScope = this.activityScope;
        if(activityScope == null) {
            this.activityScope = activity;
            activityScope = activity;
        }
        NavigationController navigationController = SearchSource.navigationOf(activityScope);
        QuestionFactory questionFactory = new QuestionFactory();
        // getExtras is null when the launching intent carries none, and the check below then
        // throws, so this screen needs intent extras.
        Bundle bundle = ActivityExtensions.getIntent((android.app.Activity) activity).getExtras();
        SurveyRoute surveyRoute = this.route;
        NullChecks.checkParameter(surveyRoute, "surveyInRoute");
        NullChecks.checkParameter(bundle, "arguments");
        i screenLaunchMeasureController = new i();
        // Stored before returning so later calls, including those from getComponentProvider, reuse
        // this instance.
        DeviceStatsCollector component = new DeviceStatsCollector(sessionStore, navigationController, screenLaunchMeasureController, questionFactory, surveyRoute, bundle);
        this.component = component;
        return component;
    }
}
