/*
 * Holds the dashboard's repositories and helpers, an int property saved in a SavedStateRegistry,
 * and the handlers for recommendation loading. The constructor stores its collaborators, builds
 * the saved state for lastUserSession, wraps it in a TypedDelegate, and last registers
 * RecommendationsCallback objects with the async interactor for LoadDashboardRecommendations
 * tasks. The callback and lambda fields are mutable and are set from outside after construction.
 */
package dashboard;

import async.AsyncTaskChain;

import category.CategoryInteractor;

import app.images.MultiRoleAdapter;

import app.queue.ConnectivityChecker;

import app.dispatch2.Analytics;

import feed.FeedResult;

import grid.GridConfig;

import app.session.SessionStorage;

import features.FeaturesHolder;

import app.dashboard.recommendation.RecommendationsLambda;
import app.dashboard.recommendation.RecommendationsLoadCallback;

import app.core2.TypedDelegate;

import app.provider.ContextHolder;

import app.di8.RecommendationsCallback;

import app.tasks4.LoadDashboardRecommendations;

import exam.DelegatingAction;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import savedstate2.SavedStateRegistry;
import savedstate.StateProperty;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class DashboardViewModel {

    public final CategoryInteractor blackListRepository;
    public final MultiRoleAdapter userRepository;
    public final ConnectivityChecker recommendationsRepository;
    public final Analytics introductionRepository;
    public final DelegatingAction featuresProvider;

    public final AsyncTaskChain asyncInteractor;
    public final SessionStorage sessionStorage;
    /** Sizes the recommendation images to the screen width. */
    public final GridConfig gridConfig;
    public final FeaturesHolder userFeatures;

    public FeedResult feedResult;
    public RecommendationsLambda onShowFilters;
    public RecommendationsLambda onLocationFailed;
    public RecommendationsLoadCallback onLocationEmpty;
    /** The running recommendations load, cleared when it reports back. */
    public Object loadJob;

    /**
     * Backs the lastUserSession property that is described by $$delegatedProperties[0].
     */
    public final TypedDelegate lastUserSessionProperty;

    public DashboardViewModel(
        CategoryInteractor blackListRepository,
        MultiRoleAdapter userRepository,
        ConnectivityChecker dashboardRecommendationsRepository,
        Analytics introductionRepository,
        DelegatingAction dashboardFeaturesProvider,
        AsyncTaskChain asyncInteractor,
        GridConfig gridConfig,
        SessionStorage sessionStorage,
        FeaturesHolder userFeatures,
        SavedStateRegistry stateRegistry
    ) {
        j.e(blackListRepository, "blackListRepository");
        j.e(dashboardRecommendationsRepository, "dashboardRecommendationsRepository");
        j.e(introductionRepository, "introductionRepository");
        j.e(dashboardFeaturesProvider, "dashboardFeaturesProvider");
        j.e(asyncInteractor, "asyncInteractor");
        j.e(sessionStorage, "sessionStorage");
        j.e(stateRegistry, "stateRegistry");
        this.blackListRepository = blackListRepository;
        this.userRepository = userRepository;
        this.recommendationsRepository = dashboardRecommendationsRepository;
        this.introductionRepository = introductionRepository;
        this.featuresProvider = dashboardFeaturesProvider;
        this.asyncInteractor = asyncInteractor;
        this.sessionStorage = sessionStorage;
        this.gridConfig = gridConfig;
        this.userFeatures = userFeatures;

        // List-typed properties must use a list state property instead
        j.e($$delegatedProperties[0], "property");
        if (j.a(u_2.a(Integer.class), u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(last_user_session_bulls_interactor) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The key string names the stored entry in stateRegistry, so renaming it leaves values
        // saved under the old key unread.
        StateProperty lastUserSessionState = new ContextHolder(
              u_2.a(Integer.class),
              "last_user_session_bulls_interactor",
              stateRegistry,
              -1
        ).build();
        lastUserSessionProperty = new TypedDelegate(26, lastUserSessionState);

        // This registration comes after every final field is assigned, because the two
        // RecommendationsCallback objects get a reference to this view model before the
        // constructor returns.
        androidx.appcompat.widget.u_2 recommendationsBuilder =
              io.sentry.config.a_2.m(asyncInteractor, u_2.a(LoadDashboardRecommendations.class));
        recommendationsBuilder.f = new RecommendationsCallback(this);
        recommendationsBuilder.g_3 = new RecommendationsCallback(this);
        recommendationsBuilder.b = 2;
        recommendationsBuilder.G();
    }

    public static final KProperty[] $$delegatedProperties = new KProperty[]{
          new MutablePropertyReference1Impl(DashboardViewModel.class, "lastUserSession", "getLastUserSession()I", 0)
    };
}
