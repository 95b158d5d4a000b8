/*
 * Holds the chosen paper range for the range screen. The left and right bounds live in saved-state
 * entries registered in the constructor, and updateRange pushes a new range into the filter state,
 * the grid and the analytics. The grid calls updateRange on each selection change, and onResume
 * replays the stored bounds through the same path.
 */
package questions.range.ui;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.di3.AnalyticsContainerDelegate;
import app.interop.HttpClient;
import app.papers.PapersMenu;

import analytics.event.AnalyticsEvent;

import java.util.HashMap;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

/** Keeps the selected range bounds in saved state and reports range changes to analytics. */
public final class RangePresenter implements LifecycleObserver {
	public final PapersMenu filterState;
	/**
	 * content is cast to RangeLayout wherever the screen's views are reached.
	 */
	public final HttpClient binding;
	public final Analytic analytics;
	/**
	 * These entries hold Integer bounds, and only the left and right ones are registered with the
	 * saved-state registry.
	 */
	public final BooleanPreference leftBound = new BooleanPreference("left_bound", (Integer) null, 6);
	public final BooleanPreference rightBound = new BooleanPreference("right_bound", (Integer) null, 6);
	public final BooleanPreference oldLeftBound = new BooleanPreference("old_left_bound", (Integer) null, 6);
	public final BooleanPreference oldRightBound = new BooleanPreference("old_right_bound", (Integer) null, 6);

	public RangePresenter(HttpClient binding, PapersMenu filterState, Lifecycle lifecycle, RootSavedStateRegistry registry, AnalyticsContainerDelegate analytics) {
		this.binding = binding;
		this.filterState = filterState;
		this.analytics = analytics;

		registry.registerProvider(leftBound);
		registry.registerProvider(rightBound);

		lifecycle.addObserver(this);

		filterState.actionHandler = new io.sentry.instrumentation.file.d_2(this, 19, analytics);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		// Replays only when some bound was stored; a missing half defaults to 0, so a stored start
		// alone comes back as {start, 0}.
		if (leftBound.getOrDefault(leftBound.initialValue) != null || rightBound.getOrDefault(rightBound.initialValue) != null) {
			int[] selectedRangeBounds = new int[]{(Integer) leftBound.getOrDefault(0), (Integer) rightBound.getOrDefault(0)};
			updateRange(selectedRangeBounds);
		}

	}

	public final void updateRange(int[] selectedRangeBounds) {

		Integer param = R.string.ga_paper_filtered;

		// A full update runs when there are no old bounds or either one differs; otherwise only
		// the filter's enabled flag and the storage are refreshed.
		if (this.oldLeftBound.getOrDefault(this.oldLeftBound.initialValue) == null && this.oldRightBound.getOrDefault(this.oldRightBound.initialValue) == null
				|| ((Integer) this.oldLeftBound.getOrDefault((Integer) 0)).intValue() != selectedRangeBounds[0]
				|| ((Integer) this.oldRightBound.getOrDefault((Integer) 0)).intValue() != selectedRangeBounds[1]) {

			// Saved bounds of 0 and 0 are a cleared range, which a resume must not turn on again.
			this.filterState.rangeEnabled = selectedRangeBounds[0] != 0;
			this.filterState.refresh();
			RangeLayout rangeLayout = (RangeLayout) this.binding.content;

			// When the grid called this, the same bounds go back into it, and it stores them and
			// schedules another draw.
			rangeLayout.setRangeBounds(selectedRangeBounds);

			((RangeLayout) this.binding.content).actionButton.setVisibility(View.VISIBLE);

			storeBounds(selectedRangeBounds);

			// At most one event per update: both bounds set logs an upper-bound event, a start
			// alone logs a lower-bound event, and {0, 0} logs nothing.
			if (selectedRangeBounds[0] > 0 && selectedRangeBounds[1] > 0) {

				analytics.track(new AnalyticsEvent(
						param,
						Integer.valueOf(R.string.ga_paper_filtered_upper_bound),
						null,
						new HashMap(),
						null,
						null,
						null,
						null,
						null,
						null,
						AnalyticsPriority.NORMAL));
			}
			if (selectedRangeBounds[0] > 0 && selectedRangeBounds[1] == 0) {
				analytics.track(new AnalyticsEvent(
						param,
						Integer.valueOf(R.string.ga_paper_filtered_lower_bound),
						null,
						new HashMap(),
						null,
						null,
						null,
						null,
						null,
						null,
						AnalyticsPriority.NORMAL));
			}
		} else {

			// On this path a zero start leaves rangeEnabled as it was instead of switching it off.
			if (selectedRangeBounds[0] != 0) {
				this.filterState.rangeEnabled = true;
				this.filterState.refresh();
			}
			storeBounds(selectedRangeBounds);
		}
	}

	/**
	 * Boxes both bounds and writes them into the saved-state entries, leaving the old-bound
	 * entries unchanged.
	 */
	public final void storeBounds(int[] selectedRangeBounds) {
		Integer selectedStart = Integer.valueOf(selectedRangeBounds[0]);
		this.leftBound.value = selectedStart;
		Integer selectedEnd = Integer.valueOf(selectedRangeBounds[1]);
		this.rightBound.value = selectedEnd;
	}


}
