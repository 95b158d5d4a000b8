package progresstracking;

import androidx.lifecycle.LifecycleObserver;

import app.analytics5.Analytic;

import savedstate2.BooleanPreference;

import java.util.ArrayList;

/**
 * The per-question progress of a paid theme session: one {@link ProgressItem} per question, and
 * the stopwatch that measures the time spent on the current one. It observes the screen's
 * lifecycle, so the stopwatch follows the screen.
 */
public final class QuestionProgressTracker implements LifecycleObserver {
    /** The stopwatch of the current question. */
    public final Object timer;
    /** The progress items, in question order. */
    public Object items = new ArrayList<ProgressItem>();
    /** The index of the question on screen, kept in the screen's saved state. */
    public BooleanPreference currentIndex;
    /** Where the time spent on each question is reported. */
    public Analytic analytic;

    public QuestionProgressTracker(Object timer) {
        this.timer = timer;
    }
}
