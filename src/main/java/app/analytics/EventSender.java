/*
 * Turns analytics events into stored event models or into tracker calls, and kind chooses the
 * path. Kind 0 and 1 senders hold an f3_2 controller, whose field a gives the TaskExecutor through
 * AppServices.source and whose field b is the EventStore. They also hold an AppController that
 * supplies the time offset, state, component and dependency for EventBuilder. Each event becomes
 * an EventModel, and each call hands its models to one c_2 task on that executor. Kind 2 senders
 * instead rebuild the event as both an AnalyticsEvent and a FirebaseEvent and track each on an
 * AnalyticsContainer.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics3.EventBuilder;
import app.analytics3.EventModel;
import app.analytics5.Analytic;
import app.analytics5.AnalyticsContainer;
import app.analytics5.EventParams;
import app.zenbebex.RemoveExpiredEventsTask;
import app.zenbebex.storage.EventStore;
import app.zenbebex.storage.ServerTimeStorage;
import app.firebase.events.FirebaseEvent;
import app.interop.ComponentWrapper;
import analytics2.ScreenNames;
import app.referrer.AppController;
import app.tasks.AppServices;
import app.tasks.TaskExecutor;
import app.tasks.TaskSource;
import app.util.Utils;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.core.App;

public final class EventSender implements Analytic
{
	// selects which kind of event this sender handles
	public final int kind;
	/**
	 * Holds the f3_2 controller for kinds 0 and 1, or the AnalyticsContainer for kind 2; each
	 * handler reads it by casting.
	 */
	public final Object first;
	/**
	 * Holds the AppController for kinds 0 and 1, or the App used to resolve string resources for
	 * kind 2.
	 */
	public final Object second;

	/**
	 * Accepts any kind value and rejects null arguments in every branch; only kind 1 also
	 * schedules the expired-event cleanup on the controller's executor.
	 */
	public EventSender(f3_2 zenbebexController, AppController zenbebexEventFactory, int kind)
	{
		this.kind = kind;
		switch (kind)
		{
			case 1:
			{
				Intrinsics.checkNotNullParameter(zenbebexController, "zenbebexController");
				Intrinsics.checkNotNullParameter(zenbebexEventFactory, "zenbebexEventFactory");
				this.first = zenbebexController;
				this.second = zenbebexEventFactory;

				// The cleanup task is queued during construction, before this sender submits any
				// event.
				final TaskSource executor = (TaskSource) ((AppServices) zenbebexController.a).source;
				EventStore property = (EventStore) zenbebexController.b;
				RemoveExpiredEventsTask task = new RemoveExpiredEventsTask(property);
				((TaskExecutor) executor).submit(task, null, null);
				break;
			}
			default:
				Intrinsics.checkNotNullParameter(zenbebexController, "zenbebexController");
				Intrinsics.checkNotNullParameter(zenbebexEventFactory, "zenbebexEventFactory");
				this.first = zenbebexController;
				this.second = zenbebexEventFactory;
				break;
		}
	}

	/**
	 * Creates a kind 2 sender, whose track calls take the default branch and forward to the
	 * container.
	 */
	public EventSender(AnalyticsContainer delegate, App context)
	{
		this.kind = 2;
		this.first = delegate;
		this.second = context;
	}

	/**
	 * Converts every TimedEvent in the batch to an EventModel stamped with its own creation time,
	 * then hands the whole list to one submitted task; an empty batch still submits a task with an
	 * empty list.
	 */
	public void handleBatch(EventBatch event)
	{
		Intrinsics.checkNotNullParameter(event, "event");
		f3_2 delegate = (f3_2) this.first;
		ArrayList events = event.events;
		// Presizes the list to the batch size; the default of 10 applies only when the iterable is
		// not a collection.
		ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(events, 10));
		Iterator it = events.iterator();
		while (it.hasNext())
		{
			TimedEvent item = (TimedEvent) it.next();
			AppController appController = (AppController) this.second;
			// Uses the time recorded when the TimedEvent was built, not the send time, unlike
			// handleEvent.
			long j = item.timeCreated;
			ServerTimeStorage zenbebexTimeStorage = (ServerTimeStorage) appController.owner;

			// The server time offset is read again for each item and may be null, so every model
			// gets the offset current at conversion time.
			Long value = (Long) zenbebexTimeStorage.offset.getValue(zenbebexTimeStorage, ServerTimeStorage.$$delegatedProperties[0]);

			ComponentWrapper bundle = (ComponentWrapper) appController.secondary;
			// EventBuilder receives the timestamp, controller state, offset, wrapped component and
			// dependency string, and apply is then given the event itself.
			EventBuilder eventBuilder = new EventBuilder(j, appController.state, value, bundle, (String) appController.dependency);
			eventBuilder.apply(item.event);
			list.add(new EventModel(eventBuilder));
		}
		final TaskSource executor = (TaskSource) ((AppServices) delegate.a).source;

		EventStore property = (EventStore) delegate.b;

		// One task receives the whole converted list, so the batch reaches the store in a single
		// submission.
		io.sentry.internal.debugmeta.c_2 task = new io.sentry.internal.debugmeta.c_2(property, list);
		((TaskExecutor) executor).submit(task, null, null);
	}

	/**
	 * Does the same conversion as one handleBatch item, but stamps the current clock time and
	 * wraps the model in a single-element list before submitting it.
	 */
	public void handleEvent(AnalyticsEvent event)
	{
		Intrinsics.checkNotNullParameter(event, "event");
		f3_2 delegate = (f3_2) this.first;
		AppController delegate2 = (AppController) this.second;
		delegate2.getClass();
		long j = System.currentTimeMillis();

		ServerTimeStorage zenbebexTimeStorage = (ServerTimeStorage) delegate2.owner;
		Long value = (Long) zenbebexTimeStorage.offset.getValue(zenbebexTimeStorage, ServerTimeStorage.$$delegatedProperties[0]);

		ComponentWrapper bundle = (ComponentWrapper) delegate2.secondary;
		EventBuilder eventBuilder = new EventBuilder(j, delegate2.state, value, bundle, (String) delegate2.dependency);
		eventBuilder.apply(event);
		EventModel eventModel = new EventModel(eventBuilder);
		delegate.getClass();
		Iterable eventModels = (Iterable) Utils.singletonListOf(eventModel);

		final TaskSource executor = (TaskSource) ((AppServices) delegate.a).source;
		EventStore property2 = (EventStore) delegate.b;
		io.sentry.internal.debugmeta.c_2 task = new io.sentry.internal.debugmeta.c_2(property2, eventModels);
		((TaskExecutor) executor).submit(task, null, null);
	}

	/**
	 * Dispatches on kind; each branch casts eventParams to its own type, so a mismatched parameter
	 * throws ClassCastException.
	 */
	@Override
	public final void track(EventParams eventParams)
	{
		switch (kind)
		{
			case 0:
				handleBatch((EventBatch) eventParams);
				return;
			case 1:
				handleEvent((AnalyticsEvent) eventParams);
				return;
			default:
				// Kind 2 path: copies the source event into an AnalyticsEvent and also derives a
				// FirebaseEvent name and Bundle from the same fields.
				analytics.event.AnalyticsEvent event = (analytics.event.AnalyticsEvent) eventParams;
				AnalyticsContainer delegate = (AnalyticsContainer) this.first;
				Intrinsics.checkNotNullParameter(event, "event");

				Long interval = event.interval;
				Integer sectionRes = event.sectionRes;
				String section = event.section;

				Integer categoryRes = event.categoryRes;
				String category = event.category;
				String action = event.action;

				Integer actionRes = event.actionRes;
				String label = event.label;
				Integer labelRes = event.labelRes;

				Map extras = event.extras;
				HashMap hashMap;
				if (extras != null)
				{
					// Copies extras so that adding the interval below leaves the caller's map
					// unchanged.
					hashMap = new HashMap();
					hashMap.putAll(extras);
				}
				else
				{
					hashMap = null;
				}
				AnalyticsPriority priority = event.priority;

				Intrinsics.checkNotNullParameter(priority, "priority");
				// Stores the interval as a decimal string in the copied map, creating the map when
				// the event had no extras; for example, interval 1500 becomes "interval" = "1500".
				if (interval != null)
				{
					String value = String.valueOf(interval.longValue());
					Intrinsics.checkNotNullParameter(value, "value");
					if (hashMap == null)
					{
						hashMap = new HashMap();
					}
					hashMap.put("interval", value);
				}

				// Category, action and label pass through as given, possibly null with only
				// resource ids set; the resource lookup below applies only to the Firebase name.
				AnalyticsEvent analyticsEvent = new AnalyticsEvent(categoryRes, actionRes, labelRes, hashMap, category, action, label, sectionRes, section, null, priority);

				App app = (App) this.second;

				String newCategory = event.category;

				// Falls back to the category resource; if both category and categoryRes are null,
				// checkNotNull throws.
				if (newCategory == null)
				{
					Integer actionRes2 = event.categoryRes;
					Intrinsics.checkNotNull(actionRes2);
					newCategory = app.getString(actionRes2.intValue());
					Intrinsics.checkNotNullExpressionValue(newCategory, "getString(...)");
				}

				String newAction = event.action;

				// Applies the same fallback to the action; a null action with a null actionRes
				// throws.
				if (newAction == null)
				{
					Integer actionRes2 = event.actionRes;
					Intrinsics.checkNotNull(actionRes2);
					newAction = app.getString(actionRes2.intValue());
					Intrinsics.checkNotNullExpressionValue(newAction, "getString(...)");
				}

				Bundle bundle = new Bundle();
				// Builds the event name from the sanitized category and action joined by two
				// underscores, then truncates it with ScreenNames.
				String sanitize = ScreenNames.truncate(ScreenNames.sanitize(newCategory) + "__" + ScreenNames.sanitize(newAction));

				String label2 = event.label;
				if (label2 != null)
				{
					bundle.putString("label", label2);
				}

				// a label resource overrides the plain label
				Integer labelRes2 = event.labelRes;
				if (labelRes2 != null)
				{
					bundle.putString("label", app.getString(labelRes2.intValue()));
				}

				// Extras are written after the label, so an extra keyed "label" replaces it.
				if (extras != null)
				{
					for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) extras.entrySet())
					{
						String key = (String) entry.getKey();
						String value = (String) entry.getValue();
						Intrinsics.checkNotNullParameter(key, "key");
						bundle.putString(key, value);
					}
				}
				if (interval != null)
				{
					// The interval is written as a long after the extras, so it replaces any extra
					// with the same key.
					bundle.putLong("interval", interval);
				}

				FirebaseEvent firebaseEvent = new FirebaseEvent(sanitize, bundle, null);
				// Tracks the AnalyticsEvent before the FirebaseEvent, both on the same container.
				delegate.track(analyticsEvent);
				delegate.track(firebaseEvent);
				return;
		}
	}
}
