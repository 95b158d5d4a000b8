/*
 * Sets up the quiz result screen each time its view state is restored. It takes shared quiz state
 * from the hosting quiz activity, reads which source opened the screen, and builds the list,
 * trackers, analytics, toolbar, messages and menu around a single QuizResultPresenter. App-wide
 * services come from the AppComponent fetched in the constructor, and most helpers are bound to
 * the view lifecycle, so each new view gets a new set. Missing quiz state or a missing interactor
 * leaves the screen unwired without a report, while a missing source is reported and ends the
 * quiz.
 */
package quiz.result.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;

import app.menu3.MenuItemWrapper;
import app.search3.WidgetBinder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.f3_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import coroutines.flow.d0_2;
import coroutines.flow.h0_2;
import coroutines.flow.i0_2;

import app.dispatch2.Analytics;
import args.ArgumentsReader;
import app.base.BaseFragment;
import base.DialogOwner;
import callbacks.FragmentCallback;
import app.dorneno.ThemeViewHolderFactory;
import component.QuizComponent;
import controllers.ScreenController;
import deeplinks.DeeplinkOpener;
import delegates.ItemDelegate;
import delegates.StaticItemDelegate;
import app.di9.AppComponent;
import errors.ErrorReporter;
import eventsource.EventSource;
import features.FeatureFlags;
import filters.ShownFilter;
import formatting.ResourceFormatter;
import functions.IndexedFunction;
import handlers.RouteHandler;
import holder.ViewHost;
import holders.QuizComponentHolder;
import holders.QuizInteractorHolder;
import holders.QuizResultComponentHolder;
import hosts.HostFactory;
import interactor.QuizInteractor;
import listbinding.ListEventsBinder;
import listeners.CarOpenListener;
import listview.ListViewWrapper;
import listview.ScrollEventsListener;
import loaders.LifecycleLoader;
import loading.LoadScheduler;
import location.LocationBinder;
import locationsource.LocationSource;
import app.delegates2.Component;
import locator.Components;
import menus.ResultMenu;
import messages.MessageView;
import navigation.NavigationFunction;
import navigation.NavigationResolver;
import navigator.AppNavigator;
import quizdata.QuizConfig;
import quizdata.QuizResultState;
import quizdata.QuizSource;
import quizdata.QuizStepState;
import recommendations.RecommendationAnalytics;
import recycler.ListAdapterHost;
import repository.QuizRepository;
import resultview.ResultListView;
import resultview.ToolbarController;
import routing.ActivityRouter;
import app.recommendations.Router;
import routes.RouteFunction;
import session.SessionIdStorage;
import shown.ShownItemsTracker;
import starters.ActivityStarter;
import state.SavedStateStore;
import state.StateRegistry;
import store.ValueStore;
import app.delegates.TaggedDelegate;
import toolbars.ToolbarView;
import tracking.ScreenTracker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

public final class QuizResultFragment extends BaseFragment {

    /**
     * Looked up once per fragment instance from the component locator, and used for every service
     * the screen needs.
     */
    public final AppComponent viewModel;

    public QuizResultFragment() {
        // The layout given to the base class must hold the quiz_result_rv list and the toolbar
        // looked up in onViewStateRestored.
        super(R.layout.quiz_result_fragment);
        Component component = Components.get(AppComponent.class);
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        viewModel = (AppComponent) component;
    }

    /**
     * AndroidX calls this after onViewCreated for every new view, with a null bundle on first
     * creation, so the whole screen is rebuilt once per view.
     */
    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Nothing is wired when there is no view.
        View view = getView();
        if (view != null) {
            FragmentActivity activity2 = requireActivity();
            // The activity is cast to QuizActivity through its holder interfaces, so hosting this
            // fragment in any other activity throws ClassCastException.
            QuizComponent quizComponent = (QuizComponent) ((QuizActivity) (QuizComponentHolder) activity2).quizComponent;
            DialogOwner dialogOwner = null;
            QuizStepState quizResultComponent;
            if (quizComponent != null) {
                quizResultComponent = quizComponent.stepState;
                // The step state is created on first use from the component's saved state and
                // stored back on the component, so later readers share one instance.
                if (quizResultComponent == null) {
                    Object stepProperties = QuizStepState.PROPERTIES;
                    SavedStateStore savedState = quizComponent.savedState();
                    quizResultComponent = new QuizStepState(savedState);
                    quizComponent.stepState = quizResultComponent;
                }
            } else {
                quizResultComponent = null;
            }
            if (quizResultComponent != null) {
                // Without an interactor nothing is wired and no error is reported.
                QuizInteractor interactor = ((QuizActivity) (QuizInteractorHolder) activity2).getQuizInteractor();
                if (interactor != null) {
                    QuizComponent quizComponent2 = (QuizComponent) ((QuizActivity) (QuizResultComponentHolder) activity2).quizComponent;
                    QuizResultState quizResultComponent2;
                    if (quizComponent2 != null) {
                        quizResultComponent2 = quizComponent2.resultState;
                        // Result state is cached on the component the same way as the step state.
                        if (quizResultComponent2 == null) {
                            Object resultProperties = QuizResultState.PROPERTIES;
                            SavedStateStore savedState = quizComponent2.savedState();
                            quizResultComponent2 = new QuizResultState(savedState);
                            quizComponent2.resultState = quizResultComponent2;
                        }
                    } else {
                        quizResultComponent2 = null;
                    }
                    if (quizResultComponent2 != null) {
                        Bundle bundle = getArguments();
                        QuizSource cameFrom;
                        if (bundle != null) {
                            Serializable serializable;
                            // From API 34 the source is read through ArgumentsReader. Older
                            // versions use the untyped getSerializable and drop any value that is
                            // not a QuizSource.
                            if (Build.VERSION.SDK_INT >= 34) {
                                serializable = ArgumentsReader.readCameFrom(bundle);
                            } else {
                                Serializable storedSerializable = bundle.getSerializable("came_from");
                                serializable = (QuizSource) (!(storedSerializable instanceof QuizSource) ? null : storedSerializable);
                            }
                            cameFrom = (QuizSource) serializable;
                        } else {
                            cameFrom = null;
                        }
                        AppComponent appComponent = viewModel;
                        // A missing bundle, a missing came_from entry and a value of the wrong
                        // type all land here. The error is reported and the quiz is finished
                        // before any view is wired.
                        if (cameFrom == null) {
                            appComponent.errorReporter.report(new IllegalArgumentException("CarQuizResultFragment opened with incorrect arguments!"));
                            interactor.finish();
                            return;
                        }
                        // The checked lookup fails fast if the layout lacks the result list.
                        View findViewById = view.findViewById(R.id.quiz_result_rv);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        RecyclerView resultListView = (RecyclerView) findViewById;
                        // Both streams are passed to ListEventsBinder. itemEvents also feeds the
                        // two ResultFlowSelector flows below, and scrollEvents goes to the scroll
                        // listener and the shown tracker.
                        h0_2 itemEvents = i0_2.b();
                        h0_2 scrollEvents = i0_2.b();
                        EventSource eventSource = new EventSource(itemEvents);
                        // Each helper gets its own lifecycle coroutine scope from the view
                        // lifecycle, so its work is cancelled when the view is destroyed.
                        androidx.lifecycle.LifecycleCoroutineScope binderScope = q0_2.f(getViewLifecycle2());
                        // The binder here, and the shown and view trackers below, are constructed
                        // but not stored in any field or local.
                        new ListEventsBinder(eventSource, itemEvents, binderScope, scrollEvents);
                        ListViewWrapper listViewWrapper = new ListViewWrapper(resultListView);
                        IndexedFunction shownKeyFunction = new IndexedFunction(5);
                        StateRegistry registry = stateRegistry();
                        Intrinsics.checkNotNullExpressionValue(registry, "stateRegistry(...)");
                        io.sentry.internal.debugmeta.c_2 savedStateViewHolder = new io.sentry.internal.debugmeta.c_2(shownKeyFunction, registry,
                                "shown_bulletins");
                        ShownFilter slugSizeStrategy = new ShownFilter();
                        NavigationFunction navigationFunction = new NavigationFunction(2);
                        androidx.lifecycle.LifecycleCoroutineScope trackerScope = q0_2.f(getViewLifecycle2());
                        androidx.lifecycle.LifecycleCoroutineScope shownScope = q0_2.f(getViewLifecycle2());
                        // ResultFlowSelector kind 0 over itemEvents gives the shown-items flow,
                        // and kind 1 below gives the viewed-items flow, each in its own
                        // view-lifecycle scope.
                        d0_2 shownItems = i0_2.m(new ResultFlowSelector(itemEvents, 0), shownScope);
                        new ShownItemsTracker(listViewWrapper, savedStateViewHolder, slugSizeStrategy, navigationFunction, trackerScope, scrollEvents, shownItems);
                        androidx.lifecycle.LifecycleCoroutineScope scrollScope = q0_2.f(getViewLifecycle2());
                        // The scroll listener is attached straight to the RecyclerView and gets
                        // its own view-lifecycle scope.
                        resultListView.addOnScrollListener(new ScrollEventsListener(scrollEvents, scrollScope));
                        androidx.lifecycle.LifecycleCoroutineScope viewedScope = q0_2.f(getViewLifecycle2());
                        d0_2 viewedItems = i0_2.m(new ResultFlowSelector(itemEvents, 1), viewedScope);
                        androidx.lifecycle.LifecycleCoroutineScope viewTrackerScope = q0_2.f(getViewLifecycle2());
                        Analytics analytics = appComponent.analytics;
                        Resources resources = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        new ResultViewTracker(viewedItems, viewTrackerScope, analytics, resources);
                        ResultItemCallback itemCallback = ResultItemCallback.INSTANCE;
                        // The adapter host wraps the same RecyclerView the trackers observe,
                        // together with the shared ResultItemCallback instance.
                        ListAdapterHost boxFactoryHolder = new ListAdapterHost(resultListView, null, itemCallback, 6);
                        TaggedDelegate quantityStringParser = appComponent.quantityStringParser;
                        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
                        // One ViewHost carries the adapter and the three row types: button and car
                        // rows with their own binders, and a header row built from its layout
                        // alone.
                        ViewHost viewHost = new ViewHost();
                        viewHost.list = boxFactoryHolder;
                        IndexedFunction buttonBinder = new IndexedFunction(19);
                        viewHost.buttonDelegate = new ItemDelegate(R.layout.quiz_item_result_button, buttonBinder, null);
                        ThemeViewHolderFactory carItemBinder = new ThemeViewHolderFactory(quantityStringParser, 3);
                        viewHost.carDelegate = new ItemDelegate(R.layout.quiz_item_result_car, carItemBinder, null);
                        viewHost.headerDelegate = new StaticItemDelegate(null, R.layout.quiz_item_result_header);
                        RouteFunction router = appComponent.routeHandlerFactory;
                        ActivityRouter activityRouter = activityRouter();
                        Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
                        // The route handler is made once from the app's factory and is shared by
                        // the result view and the presenter.
                        RouteHandler routeHandler = (RouteHandler) router.invoke(activityRouter);
                        FragmentCallback fragmentCallback = new FragmentCallback(2, this);
                        // The car-open listener, built on a fragment callback, is likewise shared
                        // by the result view and the presenter.
                        CarOpenListener carOpenListener = new CarOpenListener(fragmentCallback);
                        Context context = requireContext();
                        ActivityRouter activityRouter2 = activityRouter();
                        Intrinsics.checkNotNullExpressionValue(activityRouter2, "activityRouter(...)");
                        ActivityStarter fragmentActIntOrPdp = new ActivityStarter((Router) activityRouter2);
                        ResultListView resultView = new ResultListView(context, viewHost, fragmentActIntOrPdp, routeHandler, carOpenListener);
                        SessionIdStorage sessionIdStorage = appComponent.sessionIdStorage;
                        ValueStore userLocationRepository = appComponent.userLocationRepository;
                        Analytics analytics2 = appComponent.analytics;
                        Lifecycle viewLifecycle = getViewLifecycle2();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycle, "getViewLifecycle(...)");
                        Resources resources1 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources1, "getResources(...)");
                        // This analytics object observes the view lifecycle, so its screen event
                        // is logged each time the view starts rather than the fragment.
                        QuizResultAnalytics resultAnalytics = new QuizResultAnalytics(sessionIdStorage, userLocationRepository, analytics2,
                                viewLifecycle, resources1, cameFrom);
                        ScreenTracker envy = appComponent.screenTracker;
                        Lifecycle lifecycle = getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                        // Screen tracking, unlike the analytics above, is bound to the fragment's
                        // own lifecycle, under the key "quiz_result".
                        envy.register("quiz_result", this, this, lifecycle);
                        f3_2 dialogTracker = appComponent.frameRenderMeasureControllerFactory;
                        Lifecycle lifecycle2 = getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
                        FragmentActivity currentActivity = getActivity();
                        // dialogTracker.h is only called when the host activity is a DialogOwner;
                        // otherwise dialogOwner stays null and the step is skipped.
                        if (currentActivity instanceof DialogOwner) {
                            dialogOwner = (DialogOwner) currentActivity;
                        }
                        if (dialogOwner != null) {
                            dialogTracker.h("quiz_result", dialogOwner, lifecycle2);
                        }
                        Analytics analytics3 = appComponent.analytics;
                        Resources resources2 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                        // Recommendation events carry the same source, cameFrom, as the quiz
                        // analytics.
                        RecommendationAnalytics recommendationAnalytics = new RecommendationAnalytics(analytics3, resources2, cameFrom);
                        Object savedResultProperties = SavedQuizResult.PROPERTIES;
                        StateRegistry registry2 = stateRegistry();
                        Intrinsics.checkNotNullExpressionValue(registry2, "stateRegistry(...)");
                        // The saved result lives in the fragment's state registry. It is what the
                        // reload action clears and what the load listener fills.
                        SavedQuizResult savedResult = new SavedQuizResult(registry2);
                        LoadScheduler loadScheduler = appComponent.loadScheduler;
                        Lifecycle viewLifecycle2 = getViewLifecycle2();
                        // Loading is tied to the view lifecycle through the app's load scheduler.
                        LifecycleLoader loader = new LifecycleLoader(loadScheduler, viewLifecycle2);
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) requireActivity();
                        // The cast above requires an AppCompatActivity host. Mode 1 is set before
                        // ToolbarView wraps the controller.
                        ToolbarController toolbarController = new ToolbarController(toolbar, 10, activity);
                        toolbarController.mode = 1;
                        ToolbarView toolbarView = new ToolbarView(toolbarController);
                        // The message view is built on the fragment's root view. The retry action
                        // dismisses its current popup.
                        MessageView messageView = new MessageView(view);
                        // The presenter's menu host: its own holder (the presenter only keeps it).
                        ViewHost menuHost = new ViewHost();
                        // The result menu is a fresh instance handed only to the presenter.
                        ResultMenu resultMenu = new ResultMenu();
                        // The presenter keeps a screen controller and calls nothing on it: the state
                        // shown is the result view's own.
                        ScreenController screenController = state -> { };
                        ValueStore preferenceStore = appComponent.preferenceStore;
                        NavigationResolver navigationResolver = appComponent.navigationResolver;
                        ActivityRouter activityRouter3 = activityRouter();
                        Intrinsics.checkNotNullExpressionValue(activityRouter3, "activityRouter(...)");
                        // The deep-link opener combines the app's navigation resolver with this
                        // fragment's activity router. The car click handler and the more-cars
                        // action use it through the presenter.
                        DeeplinkOpener deeplinkOpener = new DeeplinkOpener(navigationResolver, activityRouter3);
                        QuizRepository quizRepository = appComponent.quizRepository;
                        QuizConfig quizConfig = appComponent.quizConfig;
                        ErrorReporter errorReporter = appComponent.errorReporter;
                        Resources resources3 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                        StateRegistry stateRegistry = stateRegistry();
                        Intrinsics.checkNotNullExpressionValue(stateRegistry, "stateRegistry(...)");
                        AppNavigator appNavigator = appComponent.appNavigator;
                        Lifecycle lifecycle3 = getViewLifecycle2();
                        Intrinsics.checkNotNullExpressionValue(lifecycle3, "getViewLifecycle(...)");
                        Object locationProperties = LocationBinder.PROPERTIES;
                        ValueStore locationStore = appComponent.userLocationRepository;
                        LocationSource locationSource = appComponent.locationSource;
                        Lifecycle lifecycle4 = getViewLifecycle2();
                        Intrinsics.checkNotNullExpressionValue(lifecycle4, "getViewLifecycle(...)");
                        // The location binder gets the user location store and a host built from
                        // the location source on the view lifecycle.
                        ViewHost locationHost = HostFactory.create(locationSource, lifecycle4);
                        LocationBinder locationBinder = new LocationBinder(locationStore, locationHost, 3);
                        Resources resources4 = getResources();
                        Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                        ResourceFormatter formatter = new ResourceFormatter(resources4);
                        FeatureFlags featureFlags = appComponent.featureFlags;
                        // The presenter receives everything built above, with viewHost passed
                        // twice. Both quiz states are cached on the activity's component, so they
                        // outlive this view.
                        QuizResultPresenter presenter = new QuizResultPresenter(quizResultComponent2, resultView, viewHost, viewHost, messageView, toolbarView, menuHost,
                                resultMenu, screenController, preferenceStore, savedResult, interactor, deeplinkOpener, quizRepository,
                                quizConfig, loader, appNavigator, routeHandler, carOpenListener, locationBinder, errorReporter,
                                quizResultComponent, resources3, stateRegistry, resultAnalytics, recommendationAnalytics, lifecycle3,
                                cameFrom, formatter, featureFlags);
                        // The toolbar's menu (quiz_result_menu): its "fresh start" item is bound by the presenter's menu
                        // binder (WidgetBinder kind 13: title, click -> QuizResultAction kind 0, the quiz restarts).
                        activity.addMenuProvider(new MenuProvider() {
                            @Override
                            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                                menuInflater.inflate(R.menu.quiz_result_menu, menu);
                                // The menu is inflated and its fresh-start item bound each time
                                // the menu is created. The provider is registered with the view
                                // lifecycle owner, so it is dropped when the view is destroyed,
                                // and each rebuilt view adds one.
                                new WidgetBinder(13, presenter).onWidget(new MenuItemWrapper(menu.findItem(R.id.fresh_start)));
                            }

                            @Override
                            public boolean onMenuItemSelected(MenuItem menuItem) {
                                // Selection is not handled here; returning false leaves it to
                                // other handlers, and the fresh-start click comes from the binding
                                // made in onCreateMenu.
                                return false;
                            }
                        }, getViewLifecycleOwner());
                        return;
                    }
                }
            }
        }
    }
}
