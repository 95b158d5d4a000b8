/*
 * Builds a job for the given service class with tag "my-service" and a chosen trigger, hands it to
 * the dispatcher and keeps it as lastJob. scheduleNow passes x.a as the trigger, while reschedule
 * asks the RescheduleStrategy for one based on lastJob.f().
 */
package com.norlavia.android.comments.chat.data.pending;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.m;
import com.firebase.jobdispatcher.t;
import com.firebase.jobdispatcher.w;
import com.firebase.jobdispatcher.x;

public class FirebaseSendJobScheduler implements JobScheduler
{
	private final FirebaseJobDispatcher dispatcher;
	private final Class<? extends CommentsSendService> jobClass;
	private final RescheduleStrategy rescheduleStrategy;

	private m lastJob;

	public FirebaseSendJobScheduler(FirebaseJobDispatcher dispatcher, Class<? extends CommentsSendService> jobClass, RescheduleStrategy rescheduleStrategy)
	{
		this.rescheduleStrategy = rescheduleStrategy;
		this.dispatcher = dispatcher;
		this.jobClass = jobClass;
	}

	@Override
	public void scheduleNow()
	{
		scheduleJob(x.a);
	}

	@Override
	public void reschedule()
	{
		// With no job built yet, scheduleNow runs first and sets lastJob, so the line below has a
		// job to read.
		if (lastJob == null)
		{
			scheduleNow();
		}

		scheduleJob(rescheduleStrategy.getNewTrigger(lastJob.f()));
	}

	private void scheduleJob(t trigger)
	{
		m job = dispatcher.a()
				.a(jobClass)
				.a("my-service")
				.b(false)
				.a(trigger)
				.a(1)
				.a(true)
				.a(w.b)
				.j();

		dispatcher.b(job);

		lastJob = job;
	}
}
