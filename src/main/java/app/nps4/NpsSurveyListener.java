/*
 * Answers survey events for three NPS surveys with one listener type; the constructor used fixes
 * kind, the registry key and the target: kind 0 registers as "pdd_paid_content" with a
 * ServiceHolder, kind 1 as "pdd_avtotest" with an NpsPrompt, kind 2 as "pdd_nps" with an
 * NpsSurvey. Every event method switches on kind and sends analytics through the matching static
 * track helper, updating the target where needed. Kind 2 also writes the survey's own state: a
 * rating with a vote stores wasShown, while close, dismiss or a rating without a vote call reset.
 * Showing calls markShown on the target in every kind.
 */
package app.nps4;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import app.nps.NpsSurvey;
import app.support.ServiceHolder;

import collections.Extras;

import nps2.NpsPrompt;

import nps.NpsState;

import ru.mibevia.pdd.android.app.R;

import surveys.SurveyEventListener;
import listeners.ListenerProvider;

import kotlin.jvm.internal.Intrinsics;

import nps.NpsCounterOwner;

public final class NpsSurveyListener implements SurveyEventListener {

    /**
     * Fixed per constructor; the branches test 0 and 1 explicitly and send every other value down
     * the kind-2 default path.
     */
    public final int kind;
    public final Analytic analytics;
    /**
     * Its concrete type follows kind (ServiceHolder, NpsPrompt or NpsSurvey), and the event
     * branches cast it back to that type, so the pairing must not change.
     */
    public final NpsCounterOwner npsTarget;

    public NpsSurveyListener(
            Analytic analytics,
            ListenerProvider registry,
            ServiceHolder npsTarget) {
        kind = 0;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(registry, "surveyEventListenerRegistry");
        this.analytics = analytics;
        this.npsTarget = npsTarget;
        // Registration is the final step, after analytics and npsTarget are assigned, so the
        // registry only ever receives a listener whose fields are set.
        registry.register("pdd_paid_content", this);
    }

    public NpsSurveyListener(
            AnalyticsContainerDelegate analytics,
            ListenerProvider registry,
            NpsPrompt npsPrompt) {
        kind = 1;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(registry, "surveyEventListenerRegistry");
        this.analytics = analytics;
        // Kind 1 takes an AnalyticsContainerDelegate but stores it in the Analytic-typed field, so
        // it is used here only through that interface.
        this.npsTarget = npsPrompt;
        registry.register("pdd_avtotest", this);
    }

    /**
     * Конструктор
     *
     * @param analytics                          analytics
     * @param npsResolver                        NPS resolver
     * @param npsControllerEventListenerRegistry реестр слушателей
     */
    public NpsSurveyListener(
            Analytic analytics,
            NpsSurvey npsResolver,
            ListenerProvider npsControllerEventListenerRegistry
    ) {
        // Only this constructor also requires its target, npsResolver, to be non-null; the other
        // two do not check their targets.
        kind = 2;

        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(npsResolver, "npsResolver");
        Intrinsics.checkNotNullParameter(
                npsControllerEventListenerRegistry,
                "npsControllerEventListenerRegistry"
        );
        this.analytics = analytics;
        this.npsTarget = npsResolver;

        npsControllerEventListenerRegistry.register("pdd_nps", this);
    }


    /**
     * Each helper sends an AnalyticsEvent whose category is a fixed string resource and whose
     * action is res, with all other fields null; the three helpers differ only in that category:
     * training, quiz or paid themes.
     */
    public static void trackTrainingNps(Analytic analytics, int res) {
        AnalyticsEvent event = new AnalyticsEvent(
                R.string.training_nps_category,
                res,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092
        );
        analytics.track(event);
    }

    public static void trackQuizNps(Analytic analytics, int res) {
        AnalyticsEvent event = new AnalyticsEvent(
                R.string.quiz_nps_category,
                res,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092
        );
        analytics.track(event);
    }

    public static void trackDorneNoNps(Analytic analytics, int res) {
        AnalyticsEvent event = new AnalyticsEvent(
                R.string.paid_themes_nps_category,
                res,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                4092
        );
        analytics.track(event);
    }

    private void onShown(NpsState npsState) {}

    private void onDismissed(NpsState npsState) {}

    private void onHidden(NpsState npsState) {}

    private void onFailed(NpsState npsState) {}

    private void onCancelled(NpsState npsState) {}

    private void onSubmitted(NpsState npsState) {}

    @Override
    public void onStarted(NpsState npsState) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onCloseRequested(NpsState npsState) {
        // Closing records a close action in the kind's category; kind 0 uses its own paid-themes
        // close string, while kinds 1 and 2 share nps_core_close_action.
        switch (kind) {
            case 0:
                trackDorneNoNps(analytics, R.string.paid_themes_nps_close_action);

                break;

            case 1:
                trackQuizNps(analytics, R.string.nps_core_close_action);
                break;

            // Kind 2 also resets the survey, the same step taken on dismiss and on a rating
            // without a vote.
            default:
                ((NpsSurvey) npsTarget).reset();
                trackTrainingNps(analytics, R.string.nps_core_close_action);
                break;
        }
    }

    @Override
    public void onSkipped(NpsState npsState) {
        switch (kind) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                break;
        }
    }

    @Override
    public void show() {
        // Kind 0 only marks the target shown and sends no analytics; kinds 1 and 2 also track a
        // "Показ" event at normal priority with empty extras, labelled "NPS test" and "NPS"
        // respectively.
        switch (kind) {
            case 0:
                ((ServiceHolder) npsTarget).markShown();
                break;

            case 1: {
                ((NpsPrompt) npsTarget).markShown();
                final Analytic analytics = this.analytics;
                final AnalyticsEvent analyticsEvent = new AnalyticsEvent(
                        null,
                        null,
                        null,
                        Extras.EMPTY,
                        "NPS test",
                        "Показ",
                        null,
                        null,
                        null,
                        AnalyticsPriority.NORMAL,
                        1991
                );

                analytics.track(analyticsEvent);
                break;
            }

            default: {
                ((NpsSurvey) npsTarget).markShown();
                final Analytic analytics = this.analytics;
                final AnalyticsEvent event = new AnalyticsEvent(
                        null,
                        null,
                        null,
                        Extras.EMPTY,
                        "NPS",
                        "Показ",
                        null,
                        null,
                        null,
                        AnalyticsPriority.NORMAL,
                        1991
                );
                analytics.track(event);
                break;
            }
        }
    }

    @Override
    public void onRated(NpsState npsState) {
        switch (kind) {
            case 0: {
                final Analytic analytics = this.analytics;
                // A vote exists when votePosition is not -1, and a review when userResponse is
                // non-null and non-empty; the two checks are independent, so a vote at position 3
                // with the text "ok" sends two events, and neither sends none.
                final boolean hasVote = npsState.votePosition != -1;
                final String response = npsState.userResponse;
                final boolean hasReview = response != null && response.length() != 0;
                if (hasVote) {
                    trackDorneNoNps(analytics, R.string.paid_themes_nps_choose_rate_action);
                }
                if (hasReview) {
                    trackDorneNoNps(analytics, R.string.paid_themes_nps_fill_review_action);
                }
                break;
            }

            case 1: {
                final Analytic analytics = this.analytics;
                final boolean hasVote = npsState.votePosition != -1;
                final String response = npsState.userResponse;
                final boolean hasReview = response != null && response.length() != 0;
                if (hasVote) {
                    trackQuizNps(analytics, R.string.nps_core_choose_rate_action);
                }
                if (hasReview) {
                    trackQuizNps(analytics, R.string.nps_core_fill_review_action);
                }
                break;
            }

            default: {
                // The cast is made up front because this branch needs the survey both for reset
                // and for its wasShownStore.
                final NpsSurvey npsSurvey = ((NpsSurvey) npsTarget);
                final Analytic analytics = this.analytics;
                final boolean hasVote = npsState.votePosition != -1;
                final String response = npsState.userResponse;
                final boolean hasReview = response != null && response.length() != 0;
                if (hasVote) {
                    trackTrainingNps(analytics, R.string.nps_core_choose_rate_action);
                }
                if (hasReview) {
                    trackTrainingNps(analytics, R.string.nps_core_fill_review_action);
                }

                // Only a rating that includes a vote persists wasShown as true through the
                // survey's delegated property; a review-only answer resets the survey instead.
                if (hasVote) {
                    npsSurvey.wasShownStore.setValue(npsSurvey, NpsSurvey.$$delegatedProperties[0], true);
                } else {
                    npsSurvey.reset();
                }

                break;
            }
        }
    }

    @Override
    public void onDismissRequested(NpsState npsState) {
        // Dismissal takes exactly the same steps as onCloseRequested for each kind, including the
        // kind-2 reset.
        switch (kind) {
            case 0:
                trackDorneNoNps(analytics, R.string.paid_themes_nps_close_action);
                break;
            case 1:
                trackQuizNps(analytics, R.string.nps_core_close_action);
                break;
            default:
                ((NpsSurvey) npsTarget).reset();
                trackTrainingNps(analytics, R.string.nps_core_close_action);
                break;
        }
    }
}
