/*
 * Coordinates the recommendations screen: it registers three child interactors in the store
 * (navigation, quiz summary state and recommendations info), then wraps the first two in deciding
 * decorators that route closing, refresh and reset back through this presenter. onRetry publishes
 * either recommendations content or an empty placeholder, records analytics and starts the
 * navigator; onCancel stops it and either opens the map or finishes the view. getScope assembles
 * the initial SearchState from the children's values.
 */
package app.search;

import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import app.dispatch2.Analytics;
import app.recommendations.Content;
import app.recommendations.EmptyContent;
import app.recommendations.RecommendationsEnabledProvider;
import app.recommendations.RecommendationsViewModel;
import app.recommendations2.Recommendations;
import app.theme.ThemeActionDispatcher;

import drilldown.DrilldownNavigator;
import drilldown.DrilldownState;

import lottie.cache.ContextHelper;

import io.sentry.internal.debugmeta.c_2;

import kotlin.jvm.internal.Intrinsics;

import app.sync3.PurchaseHolder;

import quizsummary.QuizSummaryListener;
import quizsummary.QuizSummaryState;
import quizsummary.QuizSummaryView;

import ru.mibevia.pdd.android.app.R;

import app.delegates2.ScopeRegistry;

import store.BaseInteractor;
import store.StoreImpl;

import results.ResultUtils;

public final class RecommendationsPresenter extends BaseInteractor implements RetryCancelListener
{

    public final LifecycleListener navigator;
    public final RecommendationsView view;
    public final SelectionPolicy resultRateAppDecider;
    public final RecommendationsEnabledProvider config;
    public final ScopeRegistry navigatorRef;
    public final ScopeRegistry stateRef;
    public final ScopeRegistry infoRef;

    public RecommendationsPresenter(
        int infoResultPolicy,
        int infoColor,
        SelectionPolicy resultRateAppDecider,
        LifecycleListener navigator,
        RecommendationsView view,
        StoreImpl store,
        Analytics analytics,
        RecommendationsEnabledProvider config,
        c_2 recordAvailabilityService,
        PurchaseHolder analyticsPropertiesTracker,
        ContextHelper shouldShowBulletinHelper,
        QuizSummaryListener quizSummaryStateDecider,
        boolean debugData) {
        super(store);
        Intrinsics.checkNotNullParameter(resultRateAppDecider, "resultRateAppDecider");
        this.navigator = navigator;
        this.view = view;
        this.resultRateAppDecider = resultRateAppDecider;
        this.config = config;

        // The three interactors must exist before the decoration below, since each decoration
        // reads the ref's primary or current secondary value.
        navigatorRef = store.createInteractor(new ThemeActionDispatcher(this, 1, analytics));
        stateRef = store.createInteractor(new QuizSummaryInteractorFactory(this, quizSummaryStateDecider, debugData, infoResultPolicy, infoColor));
        infoRef = store.createInteractor(new SwitchFunction(analyticsPropertiesTracker, this, recordAvailabilityService, shouldShowBulletinHelper, 0));

        // Wrap the existing decorator, or the base when there is none yet
        if (navigatorRef.flag)
        {
            throw new IllegalStateException("Can't decorate finalized Ref");
        }
        Object navigatorDecorator = navigatorRef.secondary;
        DecidingNavigatorDecorator decoratedNavigator;
        if (navigatorDecorator == null)
        {
            decoratedNavigator = new DecidingNavigatorDecorator(this, (DrilldownNavigator) navigatorRef.primary);
        }
        else
        {
            decoratedNavigator = new DecidingNavigatorDecorator(this, (DrilldownNavigator) navigatorDecorator);
        }
        // Storing the wrapper back into secondary lets a later decorator wrap this one in turn,
        // building a chain.
        navigatorRef.secondary = decoratedNavigator;

        if (stateRef.flag)
        {
            throw new IllegalStateException("Can't decorate finalized Ref");
        }
        Object stateDecorator = stateRef.secondary;
        DecidingStateDecorator decoratedState;
        if (stateDecorator == null)
        {
            decoratedState = new DecidingStateDecorator(this, (QuizSummaryView) stateRef.primary);
        }
        else
        {
            decoratedState = new DecidingStateDecorator(this, (QuizSummaryView) stateDecorator);
        }
        stateRef.secondary = decoratedState;
    }

    @Override
    public final void onRetry()
    {
        RecommendationsViewModel viewModel = (RecommendationsViewModel) infoRef.getValue();

        Integer category = R.string.recommendations_drom_auto_transition_category;

        c_2 first = viewModel.debugMetaState;
        RecommendationsEnabledProvider second = viewModel.recommendationsEnabledProvider;

        Recommendations recommendations = viewModel.recommendations;
        // Three outcomes: recommendations present and enabled give Content plus a shown event;
        // empty but enabled give EmptyContent plus the hidden event from the second check;
        // disabled gives EmptyContent and no event at all.
        if (ResultUtils.isNullOrEmpty(recommendations) || !second.isEnabled())
        {
            BaseInteractor.updateState(viewModel, EmptyContent.INSTANCE);
        }
        else
        {
            BaseInteractor.updateState(viewModel, new Content(recommendations));
            ((Analytic) first.first).track(new analytics.event.AnalyticsEvent(category,
                Integer.valueOf(R.string.recommendations_bulletins_shown_action),
                null,
                null,
                null,
                null,
                252));
        }


        if (ResultUtils.isNullOrEmpty(recommendations) && second.isEnabled())
        {
            ((Analytic) first.first).track(new AnalyticsEvent(category,
                Integer.valueOf(R.string.recommendations_bulletins_hidden_action),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092));
        }
        // The navigator starts only after the state and analytics above are updated.
        this.navigator.onStart();
    }

    @Override
    public final void onCancel()
    {
        // Stopping the navigator comes first; the policy's isEnabled then picks opening the map
        // over finishing the view.
        this.navigator.onStop();
        if (resultRateAppDecider.isEnabled())
        {
            view.onOpenMap();
        }
        else
        {
            view.finish();
        }
    }

    @Override
    public final SearchState getScope()
    {
        // Only the navigator's initial state and the quiz summary scope are used; recommendations
        // always start as EmptyContent.
        DrilldownState drilldownState = (DrilldownState) ((DrilldownNavigator) navigatorRef.getValue()).initialState();
        ((RecommendationsViewModel) infoRef.getValue()).getClass();
        return new SearchState(
            drilldownState,
            EmptyContent.INSTANCE,
            (QuizSummaryState) ((QuizSummaryView) stateRef.getValue()).getScope());
    }
}
