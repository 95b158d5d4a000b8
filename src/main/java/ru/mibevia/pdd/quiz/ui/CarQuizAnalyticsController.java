package ru.mibevia.pdd.quiz.ui;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import java.util.Map;

import checks.Preconditions;

import collections.MapUtils;

import analytics.event.AnalyticsEvent;

import source.QuizSource;

import tracking.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

import tuples.KeyValuePair;

public final class CarQuizAnalyticsController implements DefaultLifecycleObserver {

    public final AnalyticsTracker analytics;
    public final Resources resources;
    public final QuizSource quizSource;

    public CarQuizAnalyticsController(AnalyticsTracker analytics, v_2 owner, Resources resources, QuizSource quizSource) {
        // Only the tracker is null-checked here. The other arguments are used without checks in
        // the callback.
        Preconditions.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
        this.resources = resources;
        this.quizSource = quizSource;
        // Registers this controller with the owner passed in, so its callbacks start as soon as
        // construction ends. No reference to the owner is kept.
        owner.a(this);
    }

    // Reports the quiz screen event together with the quiz source.
    @Override
    public final void onStart(LifecycleOwner owner) {
        // The parameter key is read from string resources at each call, so the key sent follows
        // the current resource configuration.
        Map<String, String> params = MapUtils.mapOf(new KeyValuePair(
                resources.getString(R.string.quiz_extra_source),
                quizSource.value
        ));
        AnalyticsEvent event = new AnalyticsEvent(R.string.quiz_ga_quiz_screen, params);
        analytics.track(event);
    }
}
