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
}
