package analytics.event;

import java.util.Map;
import java.util.Set;

import xq.Intrinsics;

import app.analytics2.AnalyticsPriority;
import app.analytics2.AnalyticsEvent;
import app.analytics5.Analytic;
import app.analytics5.AnalyticsSender;
import app.analytics5.EventParams;
import app.tasks.TaskExecutor;
import app.interop.ComponentWrapper;
import app.metrics.MetricSample;
import app.metrics.DisplayType;
import records.MetricRecord;
import screens.ScreenViewEvent;
import app.tasks.AppServices;
import app.interop.HttpClient;
import app.queue.ConnectivityChecker;

/**
 * Event consumer whose behaviour is selected by {@code interval}: 0 forwards screen events, any other value records histogram samples.
 */
public final class SyncManager implements Analytic {

	public final int interval;

	public final Object action;

	public SyncManager(int interval, Object action) {
		this.interval = interval;
		this.action = action;
	}

	@Override
	public final void track(EventParams event) {
		// interval picks the branch and fixes the runtime types of both event and action. A
		// mismatch fails with ClassCastException at the casts.
		int interval = this.interval;
		Object action = this.action;
		switch (interval) {
			case 0:
				{
					ScreenEvent screenEvent = (ScreenEvent) event;
					Intrinsics.e(screenEvent, "event");
					AnalyticsSender sender = (AnalyticsSender) action;
					Integer screenRes = screenEvent.screenRes;
					String screen = screenEvent.screen;
					Map extras = screenEvent.extras;
					Integer sectionRes = screenEvent.sectionRes;
					String label = screenEvent.label;
					Integer labelRes = screenEvent.labelRes;
					AnalyticsPriority priority = screenEvent.priority;
					// The screen fields go into a AnalyticsEvent with mask 1537 and a fixed action
					// text, both passed as-is. A ScreenViewEvent for the same screen is always
					// sent after it.
					sender.send(new AnalyticsEvent(null, screenRes, labelRes, extras,
							"\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440 \u044d\u043a\u0440\u0430\u043d\u0430", screen,
							label, sectionRes, null, priority, 1537));
					sender.send(new ScreenViewEvent(screenEvent.screenRes, screenEvent.screen));
					return;
				}
			default:
				{
					MetricSample sample = (MetricSample) event;
					Intrinsics.e(sample, "event");
					// DependencyContainer.getSyncManager: (error tracker, metrics recorder, resources).
					HttpClient services = (HttpClient) action;
					String name = sample.name;
					DisplayType type = DisplayType.HISTOGRAM;
					long value = sample.timestamp;
					Set tags = sample.labels;
					// Every sample is recorded as a histogram, whatever its source. The name,
					// value and tags are copied unchanged.
					MetricRecord record = new MetricRecord("HISTOGRAM", value, name, tags);
					// The record goes to the metrics recorder, which writes it on its own scope;
					// track returns right away.
					((ConnectivityChecker) services.second).recordMetric(record);
					return;
				}
		}
	}
}
