/*
 * Pairs an AnalyticsEvent with the wall-clock time at which the pair was built, so that
 * handleBatch can stamp models with when the event happened rather than when it was sent. Equality
 * and hashing cover both fields, so equal events created at different milliseconds differ.
 */
package app.analytics;

import app.analytics2.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEvent
{
	public final AnalyticsEvent event;
	public final long timeCreated;

	public TimedEvent(AnalyticsEvent event)
	{
		// The time is taken first, before the null check, and fixes the moment of construction.
		long currentTimeMillis = System.currentTimeMillis();
		Intrinsics.checkNotNullParameter(event, "event");
		this.event = event;
		this.timeCreated = currentTimeMillis;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof TimedEvent))
		{
			return false;
		}
		TimedEvent that = (TimedEvent) other;
		if (!Intrinsics.areEqual(this.event, that.event))
		{
			return false;
		}
		return this.timeCreated == that.timeCreated;
	}

	@Override
	public final int hashCode()
	{
		int hashCode;
		// Computes event hash times 31 plus the timestamp hash, in line with equals comparing both
		// fields.
		int hashCode1 = this.event.hashCode() * 31;
		hashCode = Long.hashCode(this.timeCreated);
		return hashCode + hashCode1;
	}

	@Override
	public final String toString()
	{
		return "TimedZenbebexEvent(event=" + this.event + ", timeCreated=" + this.timeCreated + ")";
	}
}
