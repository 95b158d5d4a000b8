package app.di3;

import app.analytics5.Analytic;
import app.analytics5.AnalyticsContainer;
import app.analytics5.EventParams;
import app.tasks3.TaskRunner;

import checks.Intrinsics;

import providers.Provider;

/**
 * Resolves the container on every track call instead of keeping a reference to it.
 */
public final class AnalyticsContainerDelegate extends AnalyticsComponent implements Analytic, analytics.Analytics {
	public final Provider container;

	public AnalyticsContainerDelegate(TaskRunner container) {
		this.container = container;
	}

	@Override public void track(EventParams it) {
		Intrinsics.checkNotNullParameter(it, "it");

		((AnalyticsContainer) container.get()).track(it);
	}

	/**
	 * Rules screen: the "previous section" panel was tapped, one of the screen's ways back. It sends
	 * the go-back event as the back arrow and the hardware button do; those carry their own labels,
	 * the panel has none.
	 */
	public void trackPreviousSectionClick() {
		track(new analytics.event.AnalyticsEvent(Integer.valueOf(ru.mibevia.pdd.android.app.R.string.rules_category),
				Integer.valueOf(ru.mibevia.pdd.android.app.R.string.rules_go_back_event), null, null, null, null, 252));
	}
}
