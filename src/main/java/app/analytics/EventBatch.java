/*
 * Wraps a list of events as EventParams; EventSender.handleBatch reads each element as a
 * TimedEvent.
 */
package app.analytics;

import app.analytics5.EventParams;

import java.util.ArrayList;

public final class EventBatch implements EventParams
{
	public final ArrayList events;

	public EventBatch(ArrayList events)
	{
		this.events = events;
	}
}
