package app.util;

import app.learning.streak.LearningPeriod;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Coroutine and learning-streak helpers of the app's background tasks.
 */
public final class CoroutineUtil {

    private CoroutineUtil() {
    }

    /** Collects every value of {@code flow} in {@code scope}, handing each to {@code action}. */
    public static Job collectIn(Flow flow, CoroutineScope scope, Function2 action) {
        return coroutines.CoroutineUtil.collectIn(flow, scope, action);
    }

    /**
     * The streak milestone the learner is heading for after {@code daysPast} whole days since the
     * start (today is streak day {@code daysPast + 1}): the shortest period of at least that many
     * days, so on a milestone day it is the milestone itself. Null past the longest period.
     */
    public static LearningPeriod findPeriod(int daysPast) {
        for (LearningPeriod period : LearningPeriod.values()) {
            if (period.days >= daysPast + 1) {
                return period;
            }
        }
        return null;
    }
}
