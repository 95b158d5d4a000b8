/*
 * Runs the follow-up for a learning-streak dialog when invoked. Both branches store the streak
 * info again with its shown flag set to true, then track an analytics event carrying training_days
 * and entry_day. actionType picks the branch: the tap branch first hides the dialog through the
 * observer's SwitchHolder and sends a different event. Because the observer's onStart builds a
 * LearnedDialogState only for unshown info, storing shown as true keeps the dialog from appearing
 * again.
 */
package learning;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import kotlin.reflect.KProperty;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Map;

import jq.u_2;

import app.geo.analytics.RegionAnalyticsReporter;

import app.support.DialogState;
import app.support.LearnedDialogState;
import app.support.ServiceHolder;

import app.learning.streak.LearningPeriod;
import app.learning.streak.LearningStreakInfo;

import app.nps2.LearningStreakStore;

import app.analytics5.Analytic;

import xq.j;

/**
 * Implements Function0 so it can be passed where a no-argument Kotlin callback is expected.
 */
public final class LearningStreakTask implements kotlin.jvm.functions.Function0 {
    // 0: the dialog button was tapped, any other value: the screen was closed
    public final int actionType;
    public final LearningStreakObserver owner;
    /**
     * Must be a LearnedDialogState; both branches cast it, and any other DialogState throws
     * ClassCastException.
     */
    public final DialogState data;

    public LearningStreakTask(LearningStreakObserver learningStreakObserver, DialogState dialogState, int actionType) {
        this.actionType = actionType;
        this.owner = learningStreakObserver;
        this.data = dialogState;
    }

    @Override
    public final Object invoke() {
        int type = this.actionType;
        Unit syncJob = Unit.INSTANCE;
        LearningStreakInfo learningStreakInfo = null;
        DialogState dialogState = this.data;
        LearningStreakObserver learningStreakObserver = this.owner;
        switch (type) {
            case 0:
                // Only the tap path calls prepare before the event is tracked.
                // Closes the streak dialog (the dialog holder's hide) before the tap is tracked.
                learningStreakObserver.analytics.hideDialog();
                ServiceHolder serviceHolder = learningStreakObserver.learningStatus;
                LearnedDialogState learnedDialogState = (LearnedDialogState) dialogState;
                int daysLearned = learnedDialogState.daysLearned;
                LearningPeriod learningPeriod = learnedDialogState.period;
                j.e(learningPeriod, "period");
                LearningStreakStore learningStreakStore = (LearningStreakStore) serviceHolder.primary;
                LearningStreakInfo currentInfo = learningStreakStore.getLearningStreakInfo2();
                // The new info copies period and days from the store, not from the dialog state;
                // if the store holds no info, null is written back.
                if (currentInfo != null) {
                    LearningPeriod currentPeriod = currentInfo.learningPeriod;
                    int currentDays = currentInfo.daysLearned;
                    j.e(currentPeriod, "learningPeriod");
                    // For example, stored info with 8 days becomes the same 8 days with shown
                    // true, even if the dialog displayed 7.
                    learningStreakInfo = new LearningStreakInfo(currentPeriod, currentDays, true);
                }
                KProperty property = LearningStreakStore.PROPERTIES[4];
                // PROPERTIES[4] is the key for the learningStreakInfo delegate, and writing
                // through it replaces the stored info.
                learningStreakStore.learningStreakInfo.setValue(learningStreakStore, property, learningStreakInfo);
                RegionAnalyticsReporter regionAnalyticsReporter = (RegionAnalyticsReporter) serviceHolder.secondary;
                Pair[] attributes = new Pair[2];
                long instant = (long) learningPeriod.days; // the milestone's day count ("entry_day")
                Analytic analytic = regionAnalyticsReporter.analytics;
                AnalyticsPriority analyticsPriority = AnalyticsPriority.NORMAL;
                Long trainingDays = (long) daysLearned;
                attributes[0] = new Pair("training_days", trainingDays);
                Long entryDay = instant;
                attributes[1] = new Pair("entry_day", entryDay);
                Map params = u_2.V(attributes);
                // The params take days and period from the dialog state, so they can differ from
                // the info just stored.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(null, null, null, params, "Дни обучения", "Нажатие", "Кнопка", null, null, analyticsPriority, 1927);
                analytic.track(analyticsEvent);
                break;
            // Any non-zero actionType lands here, with the same store update but no hideDialog
            // call and a different event.
            default:
                ServiceHolder closedServiceHolder = learningStreakObserver.learningStatus;
                LearnedDialogState closedDialogState = (LearnedDialogState) dialogState;
                int closedDaysLearned = closedDialogState.daysLearned;
                LearningPeriod closedPeriod = closedDialogState.period;
                j.e(closedPeriod, "period");
                LearningStreakStore closedStore = (LearningStreakStore) closedServiceHolder.primary;
                LearningStreakInfo storedInfo = closedStore.getLearningStreakInfo2();
                if (storedInfo != null) {
                    LearningPeriod storedPeriod = storedInfo.learningPeriod;
                    int storedDays = storedInfo.daysLearned;
                    j.e(storedPeriod, "learningPeriod");
                    learningStreakInfo = new LearningStreakInfo(storedPeriod, storedDays, true);
                }
                KProperty infoProperty = LearningStreakStore.PROPERTIES[4];
                closedStore.learningStreakInfo.setValue(closedStore, infoProperty, learningStreakInfo);
                RegionAnalyticsReporter closedReporter = (RegionAnalyticsReporter) closedServiceHolder.secondary;
                Pair[] closedAttributes = new Pair[2];
                long closedInstant = (long) closedPeriod.days; // the milestone's day count ("entry_day")
                Analytic closedAnalytic = closedReporter.analytics;
                AnalyticsPriority closedPriority = AnalyticsPriority.NORMAL;
                Long closedTrainingDays = (long) closedDaysLearned;
                closedAttributes[0] = new Pair("training_days", closedTrainingDays);
                Long closedEntryDay = closedInstant;
                closedAttributes[1] = new Pair("entry_day", closedEntryDay);
                Map closedParams = u_2.V(closedAttributes);
                // Same params as the tap branch, but with a different action string, no third
                // label and a different trailing constant.
                AnalyticsEvent closedEvent = new AnalyticsEvent(null, null, null, closedParams, "Дни обучения", "Закрыл экран", null, null, null, closedPriority, 1991);
                closedAnalytic.track(closedEvent);
                break;
        }
        // Returns Unit, as a Kotlin Function0 caller expects.
        return syncJob;
    }
}
