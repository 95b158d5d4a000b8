package analytics.event;

import app.analytics5.Analytic;
import app.analytics5.EventParams;

import xq.Intrinsics;

/**
 * An event consumer that rejects every event with a {@link ClassCastException}.
 */
public final class NoOpEventConsumer implements Analytic {

	@Override
	public final void track(EventParams event) {
		// Every event, valid or not, ends in ClassCastException.
		Intrinsics.e(event, "event");
		throw new ClassCastException();
	}
}
