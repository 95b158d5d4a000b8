/*
 * Sends a quiz screen analytics event, tagged with the quiz origin, each time an observed
 * lifecycle owner starts. The constructor registers the controller with the lifecycle, and onStart
 * builds and tracks the event.
 */
package ru.mibevia.pdd.quiz.ui;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import collections.MapUtils;

import analytics.event.ScreenEvent;

import app.quiz3.QuizOrigin;

import tracking.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

import kotlin.Pair;

public final class CarQuizAnalyticsController implements DefaultLifecycleObserver {

    public final AnalyticsTracker analytics;
    public final Resources resources;
    public final QuizOrigin quizSource;

    public CarQuizAnalyticsController(AnalyticsTracker analytics, LifecycleOwner owner, Resources resources, QuizOrigin quizSource) {
        // A null tracker throws here, before any field is set or the observer is registered.
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.resources = resources;
        this.quizSource = quizSource;
        // Registration comes last so all fields are set before onStart can run, which may happen
        // at once if the owner has already started.
        owner.getLifecycle().addObserver(this);
    }

    // Reports the quiz screen event together with the quiz source.
    @Override
    public final void onStart(LifecycleOwner owner) {
        // The key is read from a string resource, and the value is the origin's source name.
        Map<String, String> params = MapUtils.mapOf(new Pair<>(
                resources.getString(R.string.quiz_extra_source),
                quizSource.sourceName
        ));
        ScreenEvent event = new ScreenEvent(R.string.quiz_ga_quiz_screen, params, 0);
        analytics.track(event);
    }
}
