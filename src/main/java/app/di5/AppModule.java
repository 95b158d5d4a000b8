/*
 * Builds app objects for dependency wiring: each static factory passes its required arguments to
 * j.e by name and then calls one constructor, sometimes after a lookup in the ScopeRegistry
 * singleton or the static ConfigValue.appXScope. The instance methods fill small roles for
 * libraries and app code: a request builder per call, a key read from a KeyedItem, a fresh
 * HolderItem, a data binding weak listener, a configured Kryo, and actions run at once on the
 * calling thread. createInjectorRegistry needs appXScope assigned before it is called, and
 * createRouter needs getScoped to yield a RoutingComponent.
 */
package app.di5;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BindingWeakListener;
import androidx.databinding.BindingWeakListenerFactory;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.pool.KryoFactory;

import notification.ChannelNotifier;
import notification.NotificationTag;

import app.core.KeyResolver;

import app.analytics5.Analytic;
import app.analytics4.DependencyContainer;
import app.bulletin.ui.RecommendationItemDecoration;
import app.contentupdate.ContentUpdateScope;
import app.deferred.DeferredAction;
import app.delegates.TaggedDelegate;
import app.di2.ActionRunner;
import app.di2.AppBootstrap;
import app.di2.ComponentInitializer;
import app.di2.ValueProvider;
import app.di3.AppDependencies;
import app.di4.ServiceLocator;
import app.di9.ActivityScopeHolder;
import app.di10.AuthComponent;
import app.di11.ComponentScopes;
import nordevex.Session;
import app.holder.HolderFactory;
import app.holder.HolderItem;
import app.holders.SourceHolder;
import app.home.HomeScope;
import app.images.ImagePipelineFactory;
import app.injectors.InjectorRegistry;
import app.keys.KeyedItem;
import app.list.ListWidget;
import app.main.MixedTaskHandler;
import navigation.NavigationController;
import app.network2.ServiceContainer;
import app.notification2.LearningStreakNotifier;
import app.notification2.NotificationActionHandler;
import app.notification3.NotificationModule;

import app.profile.ProfileComponent;
import app.profiledeletion.DeleteProfileScope;
import injection.DependencyProvider;
import app.quiz3.QuizOrigin;
import app.quiz3.QuizType;
import app.recommendations.RecommendationsViewModel;
import app.autoupdate.papers.MultiTask;
import app.delegates2.ScopeRegistry;
import app.request.UriRequest;
import app.route.OutRoute;
import app.routing.RoutingComponent;
import app.screen.ScreenUtils;
import app.shared.SlotHolder;
import app.streak.LearningStreakEnabledProvider;
import streak.LearningStreakRepository;
import app.themes.QuestionBank;
import app.tracking.PddArticleUrlBuilder;
import app.ui.theme.AppComponents;
import app.core2.TypedWrapper;
import app.visits.LastDateVisitedStorage;

import coroutines.state.IndexedFlowCollector;

import dashboard.items.ItemFactory;

import kotlinx.coroutines.flow.SharedFlow;

import recommendations.RecommendationsController;

import ui.widget.WidgetFactory;

import ru.mibevia.pdd.quiz.ui.activity.QuizActivity;

import java.lang.ref.ReferenceQueue;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

import xq.j;

/**
 * One object serves seven interfaces, and no instance method reads or writes a field, so any
 * number of callers can share the same object.
 */
public final class AppModule implements BindingWeakListenerFactory, KeyResolver, io.sentry.util.runtime.b_2, HolderFactory, AnalyticsEventLogger, KryoFactory, app.holder.RequestBuilderFactory {
    public static AppModule instance;

    /** The http box's builder factory role (NetworkConfig's default box): a fresh builder per request. */
    @Override
    public app.request.RequestBuilder newBuilder() {
        return new app.request.RequestBuilder();
    }

    /**
     * Reads the numeric id from the request URI's path: the path "/42" gives 42. A null path
     * throws IllegalStateException, a non-numeric rest such as "/abc" throws
     * NumberFormatException, and an empty path makes substring(1) throw
     * StringIndexOutOfBoundsException.
     */
    public static int parseIdFromUri(UriRequest request) {
        String path = request.uri.getPath();
        if (path == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The path has the form "/<number>"
        return Integer.parseInt(path.substring(1));
    }

    public static LearningStreakNotifier createDailyStreakModel(ChannelNotifier dailyChannel, OutRoute outRoute, Analytic analytics, LearningStreakEnabledProvider learningStreakEnabledProvider, LearningStreakRepository learningStreakRepository, TaggedDelegate fixedLocaleQuantityStringParser, LastDateVisitedStorage lastDateVisitedStorage) {
        j.e(dailyChannel, "dailyChannel");
        j.e(outRoute, "outRoute");
        j.e(analytics, "analytics");
        j.e(learningStreakEnabledProvider, "learningStreakEnabledProvider");
        j.e(learningStreakRepository, "learningStreakRepository");
        j.e(fixedLocaleQuantityStringParser, "fixedLocaleQuantityStringParser");
        j.e(lastDateVisitedStorage, "lastDateVisitedStorage");
        // Registration has to come first because the NotificationTag it returns is a constructor
        // argument of the notifier. The handler is built from outRoute and analytics with a
        // trailing 0, and the same channel is then passed to the notifier as well.
        NotificationTag notificationTag = dailyChannel.register(new NotificationActionHandler(outRoute, analytics, 0), "DAILY");
        return new LearningStreakNotifier(notificationTag, dailyChannel, analytics, learningStreakRepository, learningStreakEnabledProvider, fixedLocaleQuantityStringParser, lastDateVisitedStorage);
    }

    /**
     * Builds the list item decoration from the mode, resources, item widget factory and list
     * widget; mode is passed through unchecked.
     */
    public static RecommendationItemDecoration createBulletinListAdapter(int mode, Resources resources, WidgetFactory bulletinItemWidgetFactory, ListWidget deplistWidget) {
        j.e(deplistWidget, "deplistWidget");
        j.e(resources, "resources");
        j.e(bulletinItemWidgetFactory, "bulletinItemWidgetFactory");
        return new RecommendationItemDecoration(mode, resources, bulletinItemWidgetFactory, deplistWidget);
    }

    /**
     * Asks the RoutingComponent held by the ScopeRegistry singleton to make a router around
     * activityRouter, then wraps the result in a TypedWrapper tagged 4. If getScoped yields
     * anything other than a RoutingComponent, the cast throws ClassCastException.
     */
    public static TypedWrapper createRouter(DependencyProvider factory, NavigationController activityRouter) {
        j.e(factory, "factory");
        j.e(activityRouter, "activityRouter");
        ScopeRegistry registry = ScopeRegistry.getInstance();
        return new TypedWrapper(4, ((RoutingComponent)registry.getScoped(RoutingComponent.class)).createRouter(activityRouter));
    }

    /**
     * Bundles the eight app-level scopes into one AppBootstrap, in the same order as the
     * parameters.
     */
    public static AppBootstrap createAppScopeBundle(NotificationModule notificationScope, app.notification3.AppComponent pushScope, ContentUpdateScope contentUpdateScope, DependencyContainer zenbebexScope, ServiceContainer zenbebexSendScope, AppDependencies analyticsScope, ImagePipelineFactory frescoScope, app.scope.AppComponent publicationsScope) {
        j.e(notificationScope, "notificationScope");
        j.e(pushScope, "pushScope");
        j.e(contentUpdateScope, "contentUpdateScope");
        j.e(zenbebexScope, "zenbebexScope");
        j.e(zenbebexSendScope, "zenbebexSendScope");
        j.e(analyticsScope, "analyticsScope");
        j.e(frescoScope, "frescoScope");
        j.e(publicationsScope, "publicationsScope");
        return new AppBootstrap(notificationScope, pushScope, contentUpdateScope, zenbebexScope, zenbebexSendScope, analyticsScope, frescoScope, publicationsScope);
    }

    /**
     * Hands all nineteen scopes to ComponentInitializer by position. paperResultScope,
     * examResultScope and mistakesCorrectionResultScope share the type ComponentHolder, so
     * swapping them at a call site still compiles but wires the wrong scope.
     */
    public static ComponentInitializer createAppComponentScopes(NotificationModule notificationScope, app.notification3.AppComponent pushScope, ContentUpdateScope contentUpdateScope, DeleteProfileScope deleteProfileScope, Session nordevexScope, app.di15.AppComponent dashboardScope, app.di12.AppComponent surveyScope, injection2.DependencyContainer multiselectScope, ServiceContainer zenbebexSendScope, ServiceLocator introductionScope, ActivityScopeHolder quizScope, HomeScope homeScope, app.scope.AppComponent publicationsScope, app.component.ComponentHolder paperResultScope, app.component.ComponentHolder examResultScope, app.component.ComponentHolder mistakesCorrectionResultScope, di.AppComponent melveVoScope, ComponentScopes allMistakesResultScope, QuestionBank themesScope) {
        j.e(notificationScope, "notificationScope");
        j.e(pushScope, "pushScope");
        j.e(contentUpdateScope, "contentUpdateScope");
        j.e(deleteProfileScope, "deleteProfileScope");
        j.e(nordevexScope, "nordevexScope");
        j.e(dashboardScope, "dashboardScope");
        j.e(surveyScope, "surveyScope");
        j.e(multiselectScope, "multiselectScope");
        j.e(zenbebexSendScope, "zenbebexSendScope");
        j.e(introductionScope, "introductionScope");
        j.e(quizScope, "quizScope");
        j.e(publicationsScope, "publicationsScope");
        j.e(paperResultScope, "paperResultScope");
        j.e(examResultScope, "examResultScope");
        j.e(mistakesCorrectionResultScope, "mistakesCorrectionResultScope");
        j.e(melveVoScope, "melveVoScope");
        j.e(allMistakesResultScope, "allMistakesResultScope");
        j.e(themesScope, "themesScope");
        return new ComponentInitializer(notificationScope, pushScope, contentUpdateScope, deleteProfileScope, nordevexScope, dashboardScope, surveyScope, multiselectScope, zenbebexSendScope, introductionScope, quizScope, homeScope, publicationsScope, paperResultScope, examResultScope, mistakesCorrectionResultScope, melveVoScope, allMistakesResultScope, themesScope);
    }

    /**
     * Builds an explicit intent for QuizActivity. EXTRA_QUIZ_PASSED is always QuizType.TEST
     * whatever the origin, EXTRA_OPENED_FROM carries quizOrigin, and ScreenUtils adds its
     * start-time extra.
     */
    public static Intent createQuizIntent(Context context, QuizOrigin quizOrigin) {
        QuizType quizType = QuizType.TEST;
        j.e(context, "context");
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("EXTRA_QUIZ_PASSED", quizType);
        intent.putExtra("EXTRA_OPENED_FROM", quizOrigin);
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    public static PddArticleUrlBuilder createFeatureToggle(SourceHolder enabledProvider) {
        j.e(enabledProvider, "enabledProvider");
        // The runner is bound to enabledProvider and names its provide method; the builder
        // receives the runner itself.
        return new PddArticleUrlBuilder(new ActionRunner(0, enabledProvider, SourceHolder.class, "provide", "provide()Z", 0, 0, 6));
    }

    /**
     * appVersion is passed on as given, null included; only analytics goes to j.e.
     */
    public static io.sentry.internal.debugmeta.c_2 createDebugMetaProvider(Analytic analytics, String appVersion) {
        j.e(analytics, "analytics");
        return new io.sentry.internal.debugmeta.c_2(analytics, appVersion);
    }

    public static RecommendationsController createQuizInteractorAdapter(RecommendationsViewModel interactor, app.holder.ComponentHolder holder, LifecycleCoroutineScope coroutineScope, SharedFlow inEventsFlow) {
        j.e(interactor, "interactor");
        j.e(coroutineScope, "coroutineScope");
        j.e(inEventsFlow, "inEventsFlow");
        // The controller receives inEventsFlow wrapped in an IndexedFlowCollector with index 0
        // rather than the raw SharedFlow; holder goes through without a j.e call.
        return new RecommendationsController(interactor, holder, coroutineScope, new IndexedFlowCollector(inEventsFlow, 0));
    }

    /**
     * Builds the presenter for a RecyclerView from the list widget, the item widget factory, two
     * ItemFactory dependencies and a decoration of the type createBulletinListAdapter returns.
     * Only the first three arguments go to j.e.
     */
    public static app.holder.ComponentHolder createBulletinListPresenter(RecyclerView list, ListWidget deplistWidget, WidgetFactory bulletinItemWidgetFactory, ItemFactory dependency, ItemFactory dependency2, RecommendationItemDecoration itemDecorator) {
        j.e(list, "list");
        j.e(deplistWidget, "deplistWidget");
        j.e(bulletinItemWidgetFactory, "bulletinItemWidgetFactory");
        return new app.holder.ComponentHolder(list, deplistWidget, bulletinItemWidgetFactory, dependency, dependency2, itemDecorator);
    }

    /**
     * Has the same shape as createBulletinListPresenter, minus the RecyclerView, widget factory
     * and decoration; the two ItemFactory arguments keep their order in SlotHolder.
     */
    public static SlotHolder createListPresenter(ListWidget listWidget, ItemFactory dependency, ItemFactory dependency2) {
        j.e(listWidget, "listWidget");
        return new SlotHolder(listWidget, dependency, dependency2);
    }

    /**
     * Wraps handlers for AuthComponent, ProfileComponent and AppComponents in ValueProviders with
     * indices 0, 1 and 2. These are paired with a MultiTask tagged 7 around a runner that names
     * appXScope's pushScope accessor.
     */
    public static InjectorRegistry createInjectorRegistry() {
        MixedTaskHandler authenticationProvider = new MixedTaskHandler(AuthComponent.class);
        MixedTaskHandler sessionServiceProvider = new MixedTaskHandler(ProfileComponent.class);
        MixedTaskHandler userTokenProvider = new MixedTaskHandler(AppComponents.class);
        // appXScope is a static field read here on each call, so it must be assigned before the
        // first call; the three handlers above are built even when it is not.
        app.di2.AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
        if (appComponent != null) {
            ActionRunner pushScope = new ActionRunner(0, appComponent, app.di2.AppComponent.class, "pushScope", "pushScope()Lru/mibevia/pdd/android/app/di/push/AppPushScope;", 0, 0, 0);
            ValueProvider valueProvider = new ValueProvider(authenticationProvider, 0);
            ValueProvider valueProvider2 = new ValueProvider(sessionServiceProvider, 1);
            ValueProvider valueProvider3 = new ValueProvider(userTokenProvider, 2);
            MultiTask multiTask = new MultiTask(7, pushScope);
            return new InjectorRegistry(valueProvider, valueProvider2, valueProvider3, multiTask);
        }
        // When appXScope is unset, no registry is built, and the throw null keeps the method from
        // falling through without a return value.
        j.m("appXScope");
        throw null;
    }

    @Override
    public void runDeferred(DeferredAction action) {
        action.run();
    }

    @Override
    public int resolveKey(Object object) {
        return ((KeyedItem)object).getKey();
    }

    @Override
    public HolderItem createHolder() {
        return new HolderItem();
    }

    @Override
    public BindingWeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue referenceQueue) {
        return (BindingWeakListener)new TaggedDelegate(binding, localFieldId, referenceQueue).target;
    }

    @Override
    public Object a(io.sentry.util.runtime.a_2 action) {
        return action.run();
    }

    @Override
    public Kryo create() {
        Kryo kryo = new Kryo();
        kryo.setReferences(false);
        kryo.getFieldSerializerConfig().setOptimizedGenerics(true);
        return kryo;
    }

    @Override
    public void logEvent(String name, Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

}
