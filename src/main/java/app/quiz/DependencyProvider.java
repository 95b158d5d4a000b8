/*
 * Builds and returns the quiz screen's objects on demand. Each instance is bound to one
 * QuizScreenComponent and a providerId, and get() uses the id to pick a branch. Ids 0, 1 and any
 * id other than 0 to 2 build their object once and store it in a field of the owner, so a later
 * get() with the same id on that owner returns the same instance. Id 2 hands off to the owner's
 * getQuizPresenter(), which caches its own result. The owner's defaultScope and ioScope are
 * created by whichever branch needs them first, and all branches then share them.
 */
package app.quiz;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;

import app.analytics5.Analytic;
import app.alrevio.AlrevioEventBinder;
import app.base.BaseActivity;
import app.holder.ComponentHolder;
import app.quiz3.QuizAction;
import app.quiz3.QuizAnalyticsTracker;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizResultViewModel;
import app.shared.SlotHolder;
import app.userlocation.UserLocationSubscriber;

import async.AsyncTaskChain;

import binding.ResultBinding;

import flows.FlowEmitter;

import geo.GeoLocation;

import coroutines.flow.h0_2;
import coroutines.flow.i0_2;

import search.SearchSource;

import providers.Provider;

import quiz.result.ui.QuizResultAction2;
import quiz3.DispatchTask;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistry;

import xq.j;

public final class DependencyProvider implements Provider {

    /**
     * The owner is the component whose fields this provider reads and writes. providerId picks the
     * branch in get(); for example, 3 falls to the default branch and yields the
     * AlrevioEventBinder.
     */
    public DependencyProvider(QuizScreenComponent owner, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
    }

    public final int providerId;
    public final QuizScreenComponent owner;

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                QuizScreenComponent instance = owner;
                QuizResultViewModel savedView = instance.resultViewModel;
                // The build runs only on the first call. The result is stored in
                // owner.resultViewModel, so later calls return it and skip the location
                // subscription below.
                if (savedView == null) {
                    ComponentHolder userLocationRepository = instance.userLocationRepository;
                    SlotHolder asyncBag = instance.asyncBag;
                    LifecycleRegistry storeOwner = instance.getViewModelStoreOwner();
                    j.e(asyncBag, "asyncBag");
                    AsyncTaskChain asyncInteractor = ResultBinding.bind(asyncBag, storeOwner);
                    j.e(userLocationRepository, "userLocationRepository");
                    // The subscriber gets the location repository and the async chain bound to the
                    // lifecycle owner. Its listener and handler are assigned below, before
                    // subscribe() can run.
                    UserLocationSubscriber subscriber = new UserLocationSubscriber(userLocationRepository, asyncInteractor,
                            3);
                    SavedStateRegistry settings = instance.getSettings();
                    LifecycleCoroutineScope viewModelStore = instance.getViewModelStore();
                    h0_2 defaultScope = instance.defaultScope;
                    if (defaultScope == null) {
                        defaultScope = i0_2.b();
                        instance.defaultScope = defaultScope;
                    }
                    QuizResultViewModel targetView = new QuizResultViewModel();
                    subscriber.listener = new QuizResultAction2(defaultScope, 11, viewModelStore);
                    subscriber.handler = new DispatchTask(defaultScope, 18, viewModelStore);
                    // Only when the state is not restored and no location is known yet
                    if (!((RootSavedStateRegistry) settings).isRestored() && (GeoLocation) userLocationRepository.third == null) {
                        FlowEmitter.emit(defaultScope, viewModelStore, QuizAction.forward);
                        subscriber.subscribe();
                    }
                    // The view model is stored whether or not the subscription ran. A restored
                    // state or a known location therefore means later calls never attempt the
                    // subscription again.
                    instance.resultViewModel = targetView;
                    savedView = targetView;
                }

                return savedView;
            }

            case 1: {
                QuizAnalyticsTracker savedView = owner.screenState;
                // The tracker is created once and kept in owner.screenState. Its resources are
                // read through a cast of the owner's activity host to BaseActivity.
                if (savedView == null) {
                    Analytic analytics = owner.analytics;
                    LifecycleRegistry instance = owner.getViewModelStoreOwner();
                    Resources resources = SearchSource.resourcesOf((BaseActivity) owner.getActivityHost());
                    QuizOrigin openedFrom = owner.getOpenedFrom();
                    LifecycleCoroutineScope viewModelStore = owner.getViewModelStore();
                    h0_2 ioScope = owner.ioScope;
                    if (ioScope == null) {
                        ioScope = i0_2.b();
                        owner.ioScope = ioScope;
                    }
                    j.e(analytics, "analytics");
                    j.e(openedFrom, "openedFrom");
                    // The collector wraps ioScope with case index 0, which ScopedFlowCollector
                    // turns into CaseContinuation tag 1 during collection.
                    ScopedFlowCollector observer =
                            new ScopedFlowCollector(ioScope, 0);
                    QuizAnalyticsTracker tracker = new QuizAnalyticsTracker(analytics, instance,
                            resources, openedFrom, viewModelStore, observer);
                    owner.screenState = tracker;
                    savedView = tracker;
                }

                return savedView;
            }
            case 2:
                // No caching happens here, because getQuizPresenter() stores its own result in
                // owner.quizPresenter.
                return owner.getQuizPresenter();

            // Any providerId other than 0, 1 or 2 lands here. The binder receives ioScope first
            // and defaultScope last, and is kept in owner.summaryViewModel.
            default: {
                AlrevioEventBinder savedView = owner.summaryViewModel;
                if (savedView == null) {
                    h0_2 ioScope = owner.ioScope;
                    if (ioScope == null) {
                        ioScope = i0_2.b();
                        owner.ioScope = ioScope;
                    }
                    LifecycleCoroutineScope viewModelStore = owner.getViewModelStore();
                    h0_2 defaultScope = owner.defaultScope;
                    if (defaultScope == null) {
                        defaultScope = i0_2.b();
                        owner.defaultScope = defaultScope;
                    }
                    AlrevioEventBinder targetView = new AlrevioEventBinder(ioScope,
                            viewModelStore, defaultScope);
                    owner.summaryViewModel = targetView;
                    savedView = targetView;
                }

                return savedView;
            }
        }
    }
}
