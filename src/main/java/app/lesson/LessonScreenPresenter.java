/*
 * Presenter of the lesson screen and an observer of its lifecycle. The constructor stores its
 * dependencies and builds a saved-state delegate for the current lesson under the key
 * current_lesson. It then wires the view's click actions and the toolbar back handler, subscribes
 * LessonLoadingCallbacks to GetLessonByNumberTask, registers itself with the lifecycle and sets
 * the toolbar title. On resume it shows the content at once if the catalog has lessons, and
 * otherwise posts a load task whose result the callbacks write back into the delegate.
 * getCurrentLesson and trackCategory read the lesson through that delegate.
 */
package app.lesson;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.auth.ActionHandler;
import app.core2.TypedDelegate;
import app.dispatch2.Analytics;
import analytics.event.AnalyticsEvent;
import app.learning.lesson.LessonScreen;
import app.lesson.model.Lesson;
import app.lesson.model.LessonCatalog;
import app.autoupdate.papers.MultiTask;
import app.dorneno.ActionDispatcher;
import app.provider.ContextHolder;
import subscriptions.TaskSubscription;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.toolbar.ToolbarView;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;
import com.norlavia.android.alrevio.widget.loading.LoadingView;

import lesson.GetLessonByNumberTask;

import java.util.ArrayList;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

import xq.j;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class LessonScreenPresenter implements DefaultLifecycleObserver {
    public final Analytic analytics;
    /**
     * Backs the currentLesson property. getCurrentLesson reads it and
     * LessonLoadingCallbacks.handle writes it, both passing delegatedProperties[0].
     */
    public final TypedDelegate currentLessonDelegate;
    public final ServiceHolder eventBus;
    public final LessonCatalog lessonRepository;
    public final Analytics navigation;
    public final Resources resources;
    public final LessonScreen view;

    /**
     * Holds a single KProperty describing currentLesson; index 0 is passed to the delegate on
     * every get and set.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;

    static {
        MutablePropertyReference1Impl currentLessonProperty = new MutablePropertyReference1Impl(LessonScreenPresenter.class, "currentLesson", "getCurrentLesson()Lru/mibevia/pdd/distance/learning/data/Lesson;", 0);
        u_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{currentLessonProperty};
    }

    public LessonScreenPresenter(Lesson lesson, LearningToolbarWidget learTB, LessonScreen lessonScreen,
                                 Analytics navigation,
                                 ServiceHolder eventBus,
                                 LessonCatalog lessonRepository,
                                 Resources resources,
                                 Analytic analytics,
                                 RootSavedStateRegistry savedState,
                                 Lifecycle lifecycle) {
        j.e(lessonRepository, "lessonRepository");
        j.e(analytics, "analytics");
        this.view = lessonScreen;
        this.navigation = navigation;
        this.eventBus = eventBus;
        this.lessonRepository = lessonRepository;
        this.resources = resources;
        this.analytics = analytics;
        kotlin.reflect.KProperty[] properties = delegatedProperties;
        j.e(properties[0], "property");
        String objKey = "current_lesson";
        // Throws MisusingDelegateBuilderException when the u_2.a results for Lesson and ArrayList
        // are equal; the message directs list properties to listStateProperty.
        if (u_2.a(Lesson.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(" + objKey + ") Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The builder gets the Lesson type, the key, the saved-state registry and the lesson
        // passed to the constructor, and the result is wrapped in a TypedDelegate.
        BooleanPreference booleanPreference = new ContextHolder(u_2.a(Lesson.class), objKey, savedState, lesson).build();
        this.currentLessonDelegate = new TypedDelegate(26, booleanPreference);

        this.view.lessonModel = new MultiTask(21, this);
        // Kinds 0, 1 and 2 select the rule, theme and theme-test branches of
        // LessonNavigationAction.
        this.view.videoInfo = new LessonNavigationAction(this, 0);
        this.view.ruleInfo = new LessonNavigationAction(this, 1);
        this.view.themeInfo = new LessonNavigationAction(this, 2);
        learTB.setBackHandler(new LessonLoadingCallbacks(this));
        // Each handler role gets its own LessonLoadingCallbacks; these hold only this presenter,
        // so they share state only through it.
        TaskSubscription subscription = new TaskSubscription(eventBus, GetLessonByNumberTask.class);
        subscription.endHandler = new LessonLoadingCallbacks(this);
        LessonLoadingCallbacks loadingCallbacks = new LessonLoadingCallbacks(this);
        subscription.startHandler = loadingCallbacks;
        subscription.valueHandler = new LessonLoadingCallbacks(this);
        subscription.subscribe();
        lifecycle.addObserver(this);
        ((ToolbarView) learTB.toolbar).setTitle(getCurrentLesson().title);
    }
    public Lesson getCurrentLesson() {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        return (Lesson) this.currentLessonDelegate.getValue(this, property);
    }
    @Override
    public final void onResume(LifecycleOwner owner) {
        j.e(owner, "owner");
        LessonCatalog lessonRepository = this.lessonRepository;
        // A non-empty catalog skips loading. An empty one posts GetLessonByNumberTask for the
        // current lesson's number, and its outcome reaches LessonLoadingCallbacks through the
        // subscription made in the constructor.
        if (!((lessonRepository).lessons.isEmpty())) {
            ActionDispatcher delegate = new ActionDispatcher(2, this);
            LessonScreen view = this.view;
            ((LoadingView) view.loadingWidget).hide();
            view.recyclerHelper.post(new ActionHandler(delegate, 12, view));
            return;
        }
        GetLessonByNumberTask getLessonByNumberTask = new GetLessonByNumberTask(lessonRepository, getCurrentLesson().number);
        this.eventBus.post(getLessonByNumberTask);
    }
    /**
     * arg is a string resource id naming the action. The event pairs it with learning_category and
     * adds the current lesson number as a string, so each call also reads the delegate.
     */
    public final void trackCategory(int arg) {
        AnalyticsEvent aEvent = new AnalyticsEvent(Integer.valueOf(R.string.learning_category),
                Integer.valueOf(arg), null, null, null, String.valueOf(getCurrentLesson().number), 188);
        this.analytics.track(aEvent);
    }

}
