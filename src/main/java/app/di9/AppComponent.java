/*
 * Application-level component that collects app-wide services from its builder and creates a few
 * objects of its own. The constructor stores most arguments as final fields. It uses several
 * others only to assemble componentHolder3, a ComponentHolder whose responses are mapped through a
 * JsonConverter of kind 0. It also gives each instance its own NotificationTag and QuizHolder.
 */
package app.di9;

import app.analytics5.Analytic;
import app.chatbot.ui.ActionDispatcher;
import app.core.CoreModule;
import app.delegates.TaggedDelegate;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.holder.ComponentHolder;
import app.delegates2.Component;
import app.net.result.ResultChecker;
import app.shared.SlotHolder;
import app.tasks.AppServices;
import app.themes.TaskTimeMeasurer;
import com.google.android.gms.internal.measurement.f3_2;
import executors.ExecutorHolder;
import network.response.ResponseMapper;
import notification.NotificationTag;
import nps2.NpsPrompt;
import dradezo.WebViewRef;
import app.sync3.PurchaseHolder;
import quizzes.QuizHolder;
import services.ServiceProvider;
import app.background.DebouncedClickAction;
import xq.Intrinsics;

public final class AppComponent implements Component {
    /**
     * Holds the argument named userLocationRepository, a ComponentHolder. It is not the
     * userLocationRepository field below, which is a ValueStore.
     */
    public final ComponentHolder componentHolder;
    public final ComponentHolder componentHolder3;
    public final CoreModule appServices;
    public final TaggedDelegate quantityStringParser;
    public final ActionDispatcher actionDispatcher;
    public final DebouncedClickAction debouncedClickAction;
    public final AppServices bg;
    public final SlotHolder asyncBag;
    public final ServiceProvider primaryProvider;
    public final NpsPrompt npsPrompt;
    public final WebViewRef npsRegistry;
    public final ResultTracker screenLaunchMeasureControllerFactory;
    public final Analytic analyticsContainer;
    /**
     * Set from the executorProvider argument.
     */
    public final ServiceProvider secondaryProvider;
    public final f3_2 frameRenderMeasureControllerFactory;
    public final NotificationTag notificationTag;
    public final QuizHolder quizHolder;

    // The app-wide services the quiz screens read from this component (QuizResultFragment and the
    // text-question fragments). The graph that builds and registers this component fills them.
    public errors.ErrorReporter errorReporter;
    public app.dispatch2.Analytics analytics;
    /**
     * Hands out the quiz-result screen's component holder (a component.ComponentHolder; TaskRouter
     * kind 2 builds its configuration); null until the screen's scope sets it.
     */
    public kotlin.jvm.functions.Function0 componentHolderProvider;
    public routes.RouteFunction routeHandlerFactory;
    public session.SessionIdStorage sessionIdStorage;
    public store.ValueStore userLocationRepository;
    public tracking.ScreenTracker screenTracker;
    public loading.LoadScheduler loadScheduler;
    public store.ValueStore preferenceStore;
    public navigation.NavigationResolver navigationResolver;
    public repository.QuizRepository quizRepository;
    public quizdata.QuizConfig quizConfig;
    public navigator.AppNavigator appNavigator;
    public locationsource.LocationSource locationSource;
    public features.FeatureFlags featureFlags;

    /**
     * Only some arguments are passed to Intrinsics.e under their own names; appServices,
     * actionDispatcher, debouncedClickAction, primaryProvider, executorProvider and npsPrompt are
     * stored without that call.
     */
    public AppComponent(PurchaseHolder remoteValuesProvider, ComponentHolder userLocationRepository, CoreModule appServices, ExecutorHolder executorHolder, TaggedDelegate quantityStringParser, ActionDispatcher actionDispatcher, DebouncedClickAction debouncedClickAction, ComponentHolder httpBox, ComponentHolder httpBox14, kotlinx.serialization.json.Json json, AppServices bg, SlotHolder asyncBag, ServiceProvider primaryProvider, AnalyticsContainerDelegate analyticsContainer, ServiceProvider executorProvider, NpsPrompt npsPrompt, WebViewRef npsRegistry, TaskTimeMeasurer taskTimeMeasurer, ResultTracker screenLaunchMeasureControllerFactory, f3_2 frameRenderMeasureControllerFactory) {
        Intrinsics.e(remoteValuesProvider, "remoteValuesProvider");
        Intrinsics.e(userLocationRepository, "userLocationRepository");
        Intrinsics.e(quantityStringParser, "quantityStringParser");
        Intrinsics.e(httpBox, "httpBox");
        Intrinsics.e(httpBox14, "httpBox14");
        Intrinsics.e(json, "json");
        Intrinsics.e(bg, "bg");
        Intrinsics.e(asyncBag, "asyncBag");
        Intrinsics.e(analyticsContainer, "analyticsContainer");
        Intrinsics.e(npsRegistry, "npsRegistry");
        Intrinsics.e(taskTimeMeasurer, "taskTimeMeasurer");
        Intrinsics.e(screenLaunchMeasureControllerFactory, "screenLaunchMeasureControllerFactory");
        Intrinsics.e(frameRenderMeasureControllerFactory, "frameRenderMeasureControllerFactory");
        this.componentHolder = userLocationRepository;
        this.appServices = appServices;
        this.quantityStringParser = quantityStringParser;
        this.actionDispatcher = actionDispatcher;
        this.debouncedClickAction = debouncedClickAction;
        this.bg = bg;
        this.asyncBag = asyncBag;
        this.primaryProvider = primaryProvider;
        this.analyticsContainer = analyticsContainer;
        this.secondaryProvider = executorProvider;
        this.npsPrompt = npsPrompt;
        this.npsRegistry = npsRegistry;
        this.screenLaunchMeasureControllerFactory = screenLaunchMeasureControllerFactory;
        this.frameRenderMeasureControllerFactory = frameRenderMeasureControllerFactory;
        // A new CoreModule(21) is built here instead of reusing the appServices argument, so
        // componentHolder3 does not share the module held in the appServices field.
        CoreModule appServices2 = new CoreModule(21);
        // componentHolder3 gets json, httpBox14, remoteValuesProvider, the new module and
        // taskTimeMeasurer, plus a ResponseMapper over JsonConverter(json, 0, false) and
        // ResultChecker(0). Kind 0 means each response body is decoded as an Api3Response wrapping
        // one ApiQuizResultResponse, and the three-argument constructor ignores the false flag.
        this.componentHolder3 = new ComponentHolder(json, httpBox14, remoteValuesProvider, new ResponseMapper(new JsonConverter(json, 0, false), new ResultChecker(0), 0), appServices2, taskTimeMeasurer);
        // NotificationTag and QuizHolder are created here rather than passed in, so every
        // AppComponent owns its own instances.
        this.notificationTag = new NotificationTag();
        this.quizHolder = new QuizHolder();
    }
}
