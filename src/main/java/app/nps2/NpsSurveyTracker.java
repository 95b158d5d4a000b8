/*
 * Reports NPS survey events to analytics for one of two surveys, chosen by mode: the
 * learning-streak survey or the content survey. The constructor registers this object as a
 * listener under a survey key, and the registry then calls the overridden callbacks. Showing,
 * submitting, hiding and cancelling each send one event whose category depends on mode, while
 * loading and resuming send nothing. Showing also marks the survey as shown on npsResolver.
 */
package app.nps2;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import app.analytics5.Analytic;

import collections.Extras;
import collections.MapUtils;

import content.ContentListener;

import nps.NpsCounterOwner;

import java.util.Map;

import nps.NpsState;

import kotlin.Pair;

import surveys.SurveyListener;
import listeners.ListenerProvider;

public final class NpsSurveyTracker implements SurveyListener, ContentListener {

    /** 0: learning streak survey, 1: content survey. */
    public final int mode;
    public final Analytic analytics;
    public final NpsCounterOwner npsResolver;

    public NpsSurveyTracker(final Analytic analytics,
                            final ListenerProvider surveyEventListenerRegistry,
                            final NpsCounterOwner npsResolver,
                            final int mode) {
        this.mode = mode;
        this.analytics = analytics;
        this.npsResolver = npsResolver;

        // Only mode 1 registers under "pdd_content"; every other value, including 0, registers
        // under "pdd_streaks", while the tracking switches below treat only 0 as the streak
        // survey.
        switch (mode) {
            case 1:
                surveyEventListenerRegistry.register("pdd_content", this);
                return;
            default:
                surveyEventListenerRegistry.register("pdd_streaks", this);
                return;
        }
    }

    @Override
    public final void onSurveyLoaded(final NpsState survey) {
    }

    @Override
    public final void onSurveyResumed(final NpsState survey) {

    }

    /**
     * Hiding and cancelling send the same close event, so analytics cannot tell them apart.
     */
    @Override
    public final void onSurveyHidden(final NpsState survey) {
        switch (mode) {
            case 0:
                onContentClosed();
                return;
            default:
                onNpsContentClosed();
                return;
        }
    }

    @Override
    public final void onContentShown() {
        // Marked before tracking and regardless of mode.
        npsResolver.markShown();
        switch (mode) {
            case 0:
                analytics.track(new AnalyticsEvent(null, null, null, Extras.EMPTY,
                        "NPS дни обучения", "Показ", null, null, null, AnalyticsPriority.NORMAL, 1991));
                return;
            default:
                analytics.track(new AnalyticsEvent(null, null, null, Extras.EMPTY,
                        "NPS контент", "Показ", null, null, null, AnalyticsPriority.NORMAL, 1991));
                return;
        }
    }

    @Override
    public final void onSurveySubmitted(final NpsState result) {
        // A votePosition of -1 means no rating was chosen; any other value, including 0, counts as
        // rated.
        final boolean hasRating = result.votePosition != -1;
        // Both a null and an empty response count as no comment, so "" gives has_comment false.
        final boolean hasComment = !(result.userResponse == null || result.userResponse.length() == 0);

        // These two flags are the only attributes of the submit event; show and close events send
        // Extras.EMPTY instead.
        final Map attributes = MapUtils.mapOf(new Pair[] {
                new Pair("has_rating", hasRating),
                new Pair("has_comment", hasComment)
        });

        switch (mode) {
            case 0:
                analytics.track(new AnalyticsEvent(null, null, null, attributes,
                        "NPS дни обучения", "Нажатие", "Отправка", null, null, AnalyticsPriority.NORMAL, 1927));
                return;
            default:
                analytics.track(new AnalyticsEvent(null, null, null, attributes,
                        "NPS контент", "Нажатие", "Отправка", null, null, AnalyticsPriority.NORMAL, 1927));
                return;
        }
    }

    @Override
    public final void onSurveyCancelled(final NpsState survey) {
        switch (mode) {
            case 0:
                onContentClosed();
                return;
            default:
                onNpsContentClosed();
                return;
        }
    }

    /**
     * Close event for the streak survey, used by onSurveyHidden and onSurveyCancelled when mode is
     * 0.
     */
    public void onContentClosed() {
        analytics.track(new AnalyticsEvent(null, null, null, Extras.EMPTY,
                "NPS дни обучения", "Закрыл экран", null, null, null, AnalyticsPriority.NORMAL, 1991));
    }

    /**
     * Close event for the content survey, used by the same callbacks for any other mode.
     */
    public void onNpsContentClosed() {
        analytics.track(new AnalyticsEvent(null, null, null, Extras.EMPTY,
                "NPS контент", "Закрыл экран", null, null, null, AnalyticsPriority.NORMAL, 1991));
    }

    private void onStreaksSurveyLoaded(final NpsState survey) {
    }

    private void onContentSurveyLoaded(final NpsState survey) {
    }

    private void onStreaksSurveyResumed(final NpsState survey) {
    }

    private void onContentSurveyResumed(final NpsState survey) {
    }
}
