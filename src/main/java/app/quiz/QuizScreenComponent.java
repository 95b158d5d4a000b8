/*
 * Holds the quiz screen's object graph for one activity host and builds each piece lazily. Every
 * getter checks a field, creates the value from the host activity on first use and stores it, so
 * later calls return the same object. getComponentProvider() bundles the opened-from origin, the
 * navigation controller and four DependencyProvider instances into one AsyncTaskChain. Those
 * providers call back into this component's getters and fields, so the component and its providers
 * share one set of cached objects and scopes. getQuizPresenter() inflates the layout through
 * getRootView(), reads launch extras and saved state, and assembles the QuestionNavigator on the
 * same root that getView() returns.
 */
package app.quiz;

import tracking.ErrorTracker;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;

import app.activity.IntentExtras;
import app.analytics5.Analytic;
import app.alrevio.AlrevioEventBinder;
import app.base.HostComponents;
import app.holder.ComponentHolder;
import app.interop.SessionStore;
import app.queue.ConnectivityChecker;
import app.quiz3.QuizAnalyticsTracker;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizProgressState;
import app.quiz3.QuizResultViewModel;
import app.quiz3.SavedAnswersStore;
import app.result.screen.DeviceStatsCollector;
import app.retry.RetryView;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.tasks.AppServices;

import async.AsyncTaskChain;

import component.ComponentProvider;

import app.base.BaseActivity;

import inflation.LayoutInflater2;

import java.io.Serializable;

import coroutines.flow.h0_2;
import coroutines.flow.i0_2;

import search.SearchSource;

import quiz.navigation.QuestionNavigator;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistry;

import screen.ScreenView;

import xq.j;

public final class QuizScreenComponent extends component.QuizComponent implements ScreenView {

    public View rootView;
    /**
     * Only these six values are given up front. All other fields start null and are filled by the
     * lazy getters or by DependencyProvider.get().
     */
    public QuizScreenComponent(BaseActivity activityHost, Analytic analytics,
                               ComponentHolder userLocationRepository, AppServices taskExecutor, SlotHolder asyncBag, ConnectivityChecker questionRepository) {
        this.activityHost = activityHost;
        this.analytics = analytics;
        this.userLocationRepository = userLocationRepository;
        this.taskExecutor = taskExecutor;
        this.asyncBag = asyncBag;
        this.questionRepository = questionRepository;
    }

    public AsyncTaskChain screenDependencies;
    /**
     * resultViewModel, screenState and summaryViewModel are written by DependencyProvider.get(),
     * not by this class. Each acts as that provider branch's cache.
     */
    public QuizResultViewModel resultViewModel;
    public QuizAnalyticsTracker screenState;
    public QuizProgressState uiStateHolder;
    public SavedAnswersStore optionsSource;
    public final ConnectivityChecker questionRepository;
    public Intent launchIntent;
    public DependencyProvider resourcesProvider;
    public DependencyProvider alrevioEventsProvider;
    public DependencyProvider screenStateProvider;
    public DependencyProvider eventsProvider;
    public AlrevioEventBinder summaryViewModel;
    public LifecycleRegistry storeOwner;
    public RootSavedStateRegistry uiDependencies;
    public LifecycleCoroutineScope viewModelStore;
    public QuizOrigin openedFrom;
    public NavigationController activityRouter;
    /**
     * Both scopes are shared. getQuizPresenter() and the DependencyProvider branches read and set
     * these same two fields, so they all end up with one default scope and one io scope.
     */
    public h0_2 defaultScope;
    public h0_2 ioScope;
    public final Analytic analytics;
    public final ComponentHolder userLocationRepository;
    public QuestionNavigator quizPresenter;
    public final AppServices taskExecutor;
    public final SlotHolder asyncBag;
    public QuestionNavigator resultPresenter;
    public BaseActivity cachedActivityHost;
    public final BaseActivity activityHost;

    @Override
    public final ComponentProvider getComponentProvider() {
        // After the first call this returns the stored chain, so the providers below are wired
        // once per component. The ids map as follows: alrevioEventsProvider 3
        // (AlrevioEventBinder), resourcesProvider 1 (QuizAnalyticsTracker), eventsProvider 0
        // (QuizResultViewModel) and screenStateProvider 2 (the quiz presenter).
        AsyncTaskChain screenDependencies = this.screenDependencies;
        if (screenDependencies != null) {
            return screenDependencies;
        }

        QuizOrigin openedFrom = this.getOpenedFrom();
        // activityRouter has no getter of its own. The same null check appears in
        // getQuizPresenter(), and whichever runs first stores the controller for the other.
        NavigationController activityRouter = this.activityRouter;
        if (activityRouter == null) {
            activityRouter = SearchSource.navigationControllerOf(this.getActivityHost());
            this.activityRouter = activityRouter;
        }

        DependencyProvider alrevioEventsProvider = this.alrevioEventsProvider;
        if (alrevioEventsProvider == null) {
            alrevioEventsProvider = new DependencyProvider(this, 3);
            this.alrevioEventsProvider = alrevioEventsProvider;
        }

        DependencyProvider resourcesProvider = this.resourcesProvider;
        if (resourcesProvider == null) {
            resourcesProvider = new DependencyProvider(this, 1);
            this.resourcesProvider = resourcesProvider;
        }

        DependencyProvider eventsProvider = this.eventsProvider;
        if (eventsProvider == null) {
            eventsProvider = new DependencyProvider(this, 0);
            this.eventsProvider = eventsProvider;
        }

        DependencyProvider screenStateProvider = this.screenStateProvider;
        if (screenStateProvider == null) {
            screenStateProvider = new DependencyProvider(this, 2);
            this.screenStateProvider = screenStateProvider;
        }

        j.e(activityRouter, "activityRouter");
        AsyncTaskChain dependencies = new AsyncTaskChain();
        dependencies.openedFrom = openedFrom;
        dependencies.activityRouter = activityRouter;
        dependencies.alrevioEventsProvider = alrevioEventsProvider;
        dependencies.resourcesProvider = resourcesProvider;
        dependencies.eventsProvider = eventsProvider;
        dependencies.screenStateProvider = screenStateProvider;
        this.screenDependencies = dependencies;
        return dependencies;
    }

    /**
     * The cache is filled from the final activityHost field, so every call returns that same host.
     */
    public final HostComponents getActivityHost() {
        BaseActivity cachedActivityHost = this.cachedActivityHost;
        if (cachedActivityHost != null) {
            return cachedActivityHost;
        }

        this.cachedActivityHost = this.activityHost;
        return this.cachedActivityHost;
    }

    public final LifecycleRegistry getViewModelStoreOwner() {
        LifecycleRegistry storeOwner = this.storeOwner;
        if (storeOwner != null) {
            return storeOwner;
        }

        // The lifecycle owner comes from the host activity once. getViewModelStore(),
        // getQuizPresenter() and DependencyProvider all read it through this getter.
        this.storeOwner = ErrorTracker.storeOwnerOf(this.activityHost);
        return this.storeOwner;
    }

    public final SavedStateRegistry getSettings() {
        RootSavedStateRegistry uiDependencies = this.uiDependencies;
        if (uiDependencies != null) {
            return uiDependencies;
        }

        // The registry is kept in a RootSavedStateRegistry field. That is why DependencyProvider
        // can cast getSettings() back to that type.
        this.uiDependencies = SearchSource.savedStateRegistryOf(this.getActivityHost());
        return this.uiDependencies;
    }

    public final LifecycleCoroutineScope getViewModelStore() {
        LifecycleCoroutineScope viewModelStore = this.viewModelStore;
        if (viewModelStore != null) {
            return viewModelStore;
        }

        // The scope is derived from the lifecycle owner, so calling this first also fills
        // storeOwner.
        this.viewModelStore = q0_2.f(this.getViewModelStoreOwner());
        return this.viewModelStore;
    }

    public final QuizOrigin getOpenedFrom() {
        QuizOrigin openedFrom = this.openedFrom;
        if (openedFrom != null) {
            return openedFrom;
        }

        Serializable serializable;
        // The launch intent is read from the host once and shared with getQuizPresenter() through
        // launchIntent.
        Intent intent = this.launchIntent;
        if (intent == null) {
            intent = ErrorTracker.intentOf(this.activityHost);
            this.launchIntent = intent;
        }

        // On API 34 and up the origin comes from IntentExtras. Below that, the EXTRA_OPENED_FROM
        // extra is read and kept only when it is a QuizOrigin, so a missing or wrongly typed extra
        // gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            serializable = IntentExtras.getOpenedFrom(intent);
        } else {
            Serializable obj = intent.getSerializableExtra("EXTRA_OPENED_FROM");
            serializable = (QuizOrigin) ((obj instanceof QuizOrigin) ? obj : null);
        }

        // A null result is stored as null, so the next call finds nothing cached and reads the
        // intent again.
        this.openedFrom = (QuizOrigin) serializable;
        return this.openedFrom;
    }

    public final QuestionNavigator getQuizPresenter() {
        QuestionNavigator quizPresenter = this.quizPresenter;
        if (quizPresenter != null) {
            return quizPresenter;
        }

        // This calls getRootView(), so the layout is inflated here if getView() has not run yet.
        // The loading view is looked up by id inside that layout.
        RetryView loadingWidget = (RetryView) this.getRootView().findViewById(R.id.loading_view);
        NavigationController activityRouter = this.activityRouter;
        if (activityRouter == null) {
            activityRouter = SearchSource.navigationControllerOf(this.getActivityHost());
            this.activityRouter = activityRouter;
        }

        BaseActivity host = this.activityHost;
        SessionStore sessionStore = app.ext.ActivityExtensions.getSessionStore(host);

        QuizOrigin openedFrom = this.getOpenedFrom();
        Intent launchIntent = this.launchIntent;
        if (launchIntent == null) {
            launchIntent = ErrorTracker.intentOf(host);
            this.launchIntent = launchIntent;
        }

        // All launch extras are passed on as the arguments bundle. Intent.getExtras() returns null
        // when the intent carries none.
        Bundle arguments = launchIntent.getExtras();
        j.e(openedFrom, "openedFrom");
        j.e(arguments, "arguments");
        DeviceStatsCollector screenStateProvider = new DeviceStatsCollector(activityRouter, sessionStore, openedFrom, arguments);

        QuizProgressState uiStateHolder = this.uiStateHolder;
        if (uiStateHolder == null) {
            // The progress state and the saved answers store are both built over the same registry
            // from getSettings(). Each is cached in its own field.
            uiStateHolder = new QuizProgressState(this.getSettings());
            this.uiStateHolder = uiStateHolder;
        }

        SavedAnswersStore optionsSource = this.optionsSource;
        if (optionsSource == null) {
            optionsSource = new SavedAnswersStore(this.getSettings());
            this.optionsSource = optionsSource;
        }

        // ServiceHolder pairs the task executor with the lifecycle owner. The owner is the cached
        // instance, the same one read again on the next line.
        ServiceHolder screenDependencies = new ServiceHolder(this.taskExecutor, this.getViewModelStoreOwner());
        LifecycleRegistry storeOwner = this.getViewModelStoreOwner();
        LifecycleCoroutineScope viewModelStore = this.getViewModelStore();
        h0_2 defaultScope = this.defaultScope;
        if (defaultScope == null) {
            defaultScope = i0_2.b();
            this.defaultScope = defaultScope;
        }

        SavedStateRegistry uiDependencies = this.getSettings();
        j.e(loadingWidget, "loadingWidget");
        ConnectivityChecker questionRepository = this.questionRepository;
        j.e(questionRepository, "questionRepository");

        // The presenter receives the cached scope, lifecycle owner and registry. These are the
        // same instances the DependencyProvider branches use.
        quiz.navigation.QuestionNavigator presenter = new quiz.navigation.QuestionNavigator(loadingWidget, screenStateProvider, uiStateHolder, questionRepository, optionsSource, screenDependencies, viewModelStore, defaultScope, storeOwner, uiDependencies);

        this.quizPresenter = presenter;
        return this.quizPresenter;
    }

    public final View getRootView() {
        View rootView = this.rootView;
        if (rootView != null) {
            return rootView;
        }

        // Inflates quiz_activity once, with a null parent, using the host's context. getView() and
        // getQuizPresenter() then reuse that view.
        this.rootView = LayoutInflater2.from(ErrorTracker.contextOf(this.activityHost), null).inflate(R
                .layout.quiz_activity);
        return this.rootView;
    }

    @Override
    public final View getView() {
        return this.getRootView();
    }
}
