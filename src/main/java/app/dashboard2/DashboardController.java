/*
 * Drives the dashboard cards: it keeps what the cards and callbacks need, starts observing events
 * when it is built, and opens the quiz or the learning screen on request. Each open method records
 * an analytics event first and then starts the activity through the navigator's router. That
 * router also supplies the Context.
 */
package app.dashboard2;

import android.content.Context;
import android.content.Intent;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.distance.learning.ui.LearningActivity;

import coroutines.CoroutineUtil;

import analytics.event.AnalyticsEvent;

import app.analytics5.Analytic;

import app.di5.AppModule;

import app.events.EventDispatchLambda;

import app.list.ListWidget;

import app.navigation.ActivityLauncher;

import app.queue.ConnectivityChecker;

import app.quiz.ScopedFlowCollector;

import app.quiz3.QuizOrigin;

import app.screens.TaskDispatcher;

import dashboard.items.ItemFactory;

import ui.widget.WidgetFactory;

import xq.Intrinsics;

public final class DashboardController {

    public final WidgetFactory widgetFactory;
    public final ItemFactory eventBus;
    public final ListWidget repository;
    /**
     * ControllerCallback variant 0 reads the stored paper category through this field and parks
     * its pending action here.
     */
    public final ConnectivityChecker state;
    /**
     * Its activityRouter is both the Context source and the launcher for both open methods.
     */
    public final DashboardNavigator navigator;
    public final Analytic analytics;
    public final TaskDispatcher settings;

    public DashboardController(WidgetFactory widgetFactory, ItemFactory eventBus, ListWidget repository, ConnectivityChecker state, DashboardNavigator navigator, Analytic analytics, TaskDispatcher settings, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, ScopedFlowCollector flowCollector) {
        Intrinsics.e(analytics, "analytics");

        this.widgetFactory = widgetFactory;
        this.eventBus = eventBus;
        this.repository = repository;
        this.state = state;
        this.navigator = navigator;
        this.analytics = analytics;
        this.settings = settings;
        // The subscription is set up in the constructor with the given lifecycle scope and
        // collector and targets this controller's handleEvent.
        CoroutineUtil.observe(flowCollector, lifecycleOwner, new EventDispatchLambda(this, DashboardController.class, "handleEvent", "handleEvent(Lru/mibevia/pdd/android/app/dashboard/ui/cards/DashboardCardsController$InEvent;)V", 11));


    }

    /**
     * Reached from ControllerCallback variants 1 and 2. It logs the dashboard quiz-plate event,
     * then starts the quiz screen built by AppModule with QuizOrigin.DASHBOARD.
     */
    public final void openTest() {
        AnalyticsEvent event = new
                AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard),
                Integer.valueOf(R.string.ga_dashboard_plate_quiz),
                null, null, null, null, 252);
        // Tracking comes before the launch, so the event is recorded even if startActivity throws.
        analytics.track(event);
        ActivityLauncher launcher =
                this.navigator.activityRouter;

        Context context = launcher.getContext();

        Intent intent = AppModule.createQuizIntent(
                context, QuizOrigin.DASHBOARD);

        launcher.startActivity(intent);


    }

    /**
     * Reached from ControllerCallback variant 0 once a paper category is set. It logs the
     * video-course plate event, then starts LearningActivity with an explicit intent.
     */
    public final void openLearning() {
        AnalyticsEvent event = new AnalyticsEvent(Integer.valueOf(
                R.string.ga_dashboard), Integer.valueOf(R.string.ga_dashboard_plate_video_course),
                null, null, null, null, 252);
        this.analytics.track(event);
        ActivityLauncher launcher = this.navigator.activityRouter;
        Context context = launcher.getContext();

        Intrinsics.e(context, "context");

        Intent intent = new Intent(context, LearningActivity.class);

        launcher.startActivity(intent);

    }
}
