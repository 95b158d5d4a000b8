/*
 * Keeps a question range filter in step with its view and with saved bounds. Bounds are int pairs,
 * index 0 left and index 1 right, where 0 means no bound. leftBound and rightBound hold the last
 * applied range and are bound to the lifecycle binder so onResume can apply it again; oldLeftBound
 * and oldRightBound hold what restoreRange last put into the filter, letting applyRange skip a
 * refresh when nothing changed. Clearing from the view resets the filter and saves {0, 0}.
 */
package ru.mibevia.pdd.android.app.questions_range.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norlavia.android.alrevio.state.LifecycleBinder;
import com.norlavia.android.alrevio.state.SavedValue;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;

public class QuestionsRangeController implements LifecycleObserver {

    private final SavedValue leftBound = new SavedValue("left_bound");
    private final SavedValue rightBound = new SavedValue("right_bound");
    /**
     * Set only by restoreRange and not bound to the lifecycle binder.
     */
    private final SavedValue oldLeftBound = new SavedValue("old_left_bound");
    private final SavedValue oldRightBound = new SavedValue("old_right_bound");

    private final RangeFilter rangeFilter;
    private final RangeView rangeView;
    private final AnalyticsTracker analytics;

    public QuestionsRangeController(
            RangeFilter rangeFilter,
            RangeView v,
            Lifecycle lifecycle,
            LifecycleBinder lifecycleBinder,
            AnalyticsTracker analyticsTracker) {
        this.rangeFilter = rangeFilter;
        this.rangeView = v;
        this.analytics = analyticsTracker;

        lifecycleBinder.bindValue(leftBound);
        lifecycleBinder.bindValue(rightBound);

        lifecycle.addObserver(this);

        // The clear action is tracked before the range is reset.
        rangeView.setOnClearListener(() -> {
            analyticsTracker.trackEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_clear_filter);
            resetRange();
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // The range is applied again on resume only if a non-zero bound was saved; a missing side
        // counts as 0.
        int[] bounds = leftBound.getValue() != null
                || rightBound.getValue() != null ? new int[]{(Integer) leftBound.getOrDefault(0),
                (Integer) rightBound.getOrDefault(0)} : null;
        // For example a saved {5, 0} is applied again, while {0, 0} saved by a reset is skipped.
        if (bounds != null && (bounds[0] != 0 || bounds[1] != 0)) {
            applyRange(bounds);
        }
    }

    public void applyRange(int[] newBounds) {
        boolean boundsSaved = oldLeftBound.getValue() != null || oldRightBound.getValue() != null;
        // If the bounds equal those restoreRange already set, the filter is not refreshed; the
        // view is shown only when the left bound is set, and the bounds are still saved for the
        // next resume.
        if (boundsSaved && (Integer) oldLeftBound.getOrDefault(0) == newBounds[0]
                && (Integer) oldRightBound.getOrDefault(0) == newBounds[1]) {
            if (newBounds[0] != 0) {
                rangeView.show();
            }

            saveBounds(newBounds);
            return;
        }

        rangeView.show();
        rangeFilter.setRange(newBounds);
        rangeFilter.refresh();

        saveBounds(newBounds);

        // Both bounds above 0 are tracked as an upper bound, only the left bound as a lower bound;
        // {0, 5} is not tracked.
        if (newBounds[0] > 0 && newBounds[1] > 0) {
            analytics.trackEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_upper_bound);
        }
        if (newBounds[0] > 0 && newBounds[1] == 0) {
            analytics.trackEvent(R.string.ga_paper_filtered, R.string.ga_paper_filtered_lower_bound);
        }
    }

    private void saveBounds(int[] newBounds) {
        leftBound.setValue(newBounds[0]);
        rightBound.setValue(newBounds[1]);
    }
    public void resetRange() {
        rangeView.hide();

        rangeFilter.clearRange();
        rangeFilter.refresh();

        // Saving {0, 0} means a resume skips the range instead of re-applying an empty one.
        saveBounds(new int[]{0, 0});
    }


    public void restoreRange(int[] bounds) {
        // Sets the filter without refreshing it and records the bounds as the old pair that
        // applyRange compares against.
        rangeFilter.setRange(bounds);

        if (bounds[0] != 0) {
            rangeView.show();
        }

        oldLeftBound.setValue(bounds[0]);
        oldRightBound.setValue(bounds[1]);
    }
}
