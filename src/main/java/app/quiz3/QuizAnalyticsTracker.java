/*
 * Sends a screen analytics event, tagged with the quiz source, each time the observed lifecycle
 * starts. It also collects events from a flow within the given coroutine scope and routes them to
 * a handleEvent method through an EventDispatchLambda.
 */
package app.quiz3;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.Map;

import coroutines.CoroutineUtil;
import app.analytics5.Analytic;
import app.chatbot2.TaskRouter;
import app.events.EventDispatchLambda;
import app.quiz.ScopedFlowCollector;
import analytics.event.ScreenEvent;

import ru.mibevia.pdd.android.app.R;

import xq.j;

public final class QuizAnalyticsTracker implements DefaultLifecycleObserver {

    public final Analytic analytics;
    public final Resources resources;
    public final QuizOrigin quizInfo;
    public final Object lazyDelegate;

    public QuizAnalyticsTracker(Analytic analytics, Lifecycle lifecycle, Resources resources, QuizOrigin quizInfo, androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner, ScopedFlowCollector collector) {
        j.e(analytics, "analytics");
        this.analytics = analytics;
        this.resources = resources;
        this.quizInfo = quizInfo;
        // LazyThreadSafetyMode.NONE skips synchronization, so the lazy value must be first read
        // from a single thread.
        this.lazyDelegate = kotlin.LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE, new TaskRouter(25, this));
        // The fields are set before this call because adding an observer to a lifecycle that is
        // already started replays onStart right away.
        lifecycle.addObserver(this);
        CoroutineUtil.collect(
            collector,
            lifecycleOwner,
            new EventDispatchLambda(
                this,
                QuizAnalyticsTracker.class,
                "handleEvent",
                "handleEvent(Lru/mibevia/pdd/quiz/ui/QuizAnalyticsController$InEvent;)V",
                19));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        j.e(owner, "owner");
        // A one-entry map that pairs the localized source-key string with quizInfo.source.
        Map mapOf = jq.u_2.U(
            new kotlin.Pair(
                resources.getString(R.string.quiz_extra_source),
                quizInfo.source));
        ScreenEvent event = new ScreenEvent(R.string.quiz_ga_quiz_screen, mapOf, 94);
        analytics.track(event);
    }
}
