/*
 * Bundles many unrelated callbacks into one class. The constructor stores an int kind and an
 * untyped context, and each interface method casts context to the type its role needs.
 * handleIntent, get, evaluate and both run methods switch on kind to pick a branch, so kind and
 * context must be created as a matching pair or the cast throws ClassCastException. Only the
 * span-finish callback reads the tracer fields. fetch chains two instances by calling get() on
 * another ActivityHost held as context.
 */
package app.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.MenuItem;


import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;
import com.norlavia.android.alrevio.notification.action.service.AlrevioNotificationActionService;


import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.i0_2;
import io.sentry.android.core.k0_2;
import io.sentry.android.core.p0_2;
import io.sentry.android.core.v_2;
import io.sentry.android.replay.capture.BaseCaptureStrategy;
import io.sentry.android.replay.capture.ReplayScreens;
import io.sentry.Sentry;
import io.sentry.CompositePerformanceCollector;
import io.sentry.SpanStatus;
import io.sentry.SentryTracer;
import io.sentry.cache.tape.ObjectQueue;
import io.sentry.cache.tape.QueueFile;
import io.sentry.Session;
import io.sentry.Span;
import io.sentry.ITransaction;
import io.sentry.IScope;
import io.sentry.SpanFinishedCallback;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.TransactionOptions;
import io.sentry.ScopeCallback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import action.ActionListener;
import activity.result.IntentHandler;
import analytics.event.AnalyticsEvent;
import app.analytics5.Analytic;
import app.holder.HolderCallback;
import app.holder.NavigationHolder;
import alrevio.activity.AlrevioActivityComponent;
import alrevio.service.AlrevioModule;
import app.base.BaseActivity;
import app.auth.ActionHandler;
import changes.FilterChange;
import city.CityPicker;
import command.Command;
import component.ComponentProvider;
import conditions.ConditionCheck;
import app.chatbot.ui.ActionDispatcher;
import dispatch.DispatchState;
import factory.InstanceFactory;
import filter.SchoolFilter;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.sentry.util.LazyEvaluator;
import handler.RouteHandler;
import holder.IntentHolder;
import javax.inject.Provider;
import app.interop.ComponentWrapper;
import intents.IntentParser;
import refresh.RefreshListener;
import io.sentry.util.LoadClass;
import model.CityRef;
import monitoring.ErrorReporting;
import app.monitoring.SentryReporter;
import nav.RouterHolder;
import app.notification.NotificationActionHandler;
import observe.Observer;
import refresh.RefreshHost;
import region.Region;
import repository.FilterRepository;
import routing.InRoute;
import routing.ActivityRouter;
import app.recommendations.Router;
import routing.RouterFactory;
import app.rules.search2.RulesSearchController;
import schools.SchoolsController;
import screen.ResultActivity;
import serial.QueueConverter;
import services.ServiceState;
import state.IntentState;
import store.EventStore;
import errors.ErrorReporter;
import app.activity.IntentExtras;
import tracking.ErrorTracker;
import ui.widget2.WidgetCallback;
import ui.widget2.WidgetRegistry;
import app.queue.ConnectivityChecker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.school.rating.SchoolRatingActivity;

import xq.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a multi-purpose method runs.
 */
public final class ActivityHost implements Provider, IntentHandler, ComponentProvider, Sentry.OptionsConfiguration, ConditionCheck, ActionListener, launcher.ErrorListener, Observer, HolderCallback, WidgetCallback, SpanFinishedCallback, ScopeCallback, io.sentry.util.runtime.a_2, LazyEvaluator.Evaluator, Scope.IWithPropagationContext {

	/**
	 * Branch selector: handleIntent uses 3, get uses 1 and 7, evaluate uses 25 and 26, run(IScope)
	 * uses 17, 21, 22 and 23, and run() uses 18 and 19. Any other value falls to that method's
	 * default branch, and methods without a switch ignore it.
	 */
	public final int kind;

	/**
	 * Cast again on every call; its runtime type must match the branch that kind and the called
	 * method select.
	 */
	public final Object context;

	/**
	 * The tracer's own state that the span-finish role reads (SentryTracer keeps it private): its
	 * performance collector, its transaction options and its finish status. Set where that role is
	 * built; the options start as the tracer's defaults.
	 */
	public CompositePerformanceCollector tracerCollector;
	public TransactionOptions tracerOptions = new TransactionOptions();
	public boolean tracerFinishing;
	public SpanStatus tracerFinishStatus;

	public ActivityHost(int kind, Object context) {
		this.kind = kind;
		this.context = context;
	}

	/**
	 * Notifies the collector when it is set. With an idle timeout, and waiting for children, any child
	 * not finished and without a finish date postpones scheduleFinish(), so a later callback must repeat the check.
	 */
	@Override
	public void execute(Span span) {
		SentryTracer tracer = (SentryTracer) context;
		CompositePerformanceCollector listener = tracerCollector;
		// The collector sees every finished span before any finish decision, and is skipped while
		// it is still null.
		if (listener != null) {
			listener.onSpanFinished(span);
		}
		boolean finishing = tracerFinishing;
		SpanStatus finishStatus = tracerFinishStatus;
		TransactionOptions options = tracerOptions;
		// Example: idle timeout set, waitForChildren true, and one child neither finished nor
		// carrying a finish date. The loop returns early and scheduleFinish is skipped for this
		// callback. With waitForChildren false the children are not examined at all.
		if (options.getIdleTimeout() != null) {
			if (options.isWaitForChildren()) {
				ListIterator iterator = tracer.getChildren().listIterator();
				while (iterator.hasNext()) {
					Span child = (Span) iterator.next();
					if (!child.isFinished() && child.getFinishDate() == null) {
						return;
					}
				}
			}
			tracer.scheduleFinish();
			return;
		}
		// Without an idle timeout, the tracer finishes only when its finish status says finishing.
		if (finishing) {
			// finishStatus is passed exactly as read from the field, which may still be null.
			tracer.finish(finishStatus, null);
		}
	}

	/**
	 * context must be an ErrorReporting; the error goes to the tracker unwrapped from its
	 * reporter's component wrapper.
	 */
	@Override
	public void onError(IOException error) {
		((ErrorTracker) ((ComponentWrapper) ((ErrorReporting) context).reporter).unwrap()).report(error);
	}

	/**
	 * Forwards to the refresh host's listener, and does nothing while none is set.
	 */
	@Override
	public void invoke() {
		RefreshListener listener = (RefreshListener) ((RefreshHost) context).listener;
		if (listener != null) {
			listener.onRefresh();
		}
	}

	/**
	 * context must be another ActivityHost. Its get() runs for that host's own kind, for example
	 * building and caching its object for kind 1 or 7, and the result is discarded.
	 */
	@Override
	public void fetch() {
		((ActivityHost) context).get();
	}

	/**
	 * Each known menu id runs the matching command on the navigation holder. A command that is
	 * still null is skipped, and any other id is ignored.
	 */
	@Override
	public void onItemSelected(MenuItem item) {
		NavigationHolder holder = (NavigationHolder) context;
		Intrinsics.e(item, "menuItem");
		switch (item.getItemId()) {
			case R.id.item_chat:
				{
					Command chat = (Command) holder.chatCommand;
					if (chat != null) {
						chat.execute();
					}
					break;
				}
			case R.id.item_dashboard:
				{
					Command dashboard = (Command) holder.dashboardCommand;
					if (dashboard != null) {
						dashboard.execute();
					}
					break;
				}
			case R.id.item_pdd:
				{
					Command pdd = (Command) holder.pddCommand;
					if (pdd != null) {
						pdd.execute();
					}
					break;
				}
			case R.id.item_publications:
				{
					Command publications = (Command) holder.publicationsCommand;
					if (publications != null) {
						publications.execute();
					}
					break;
				}
			case R.id.item_schools:
				{
					Command schools = (Command) holder.schoolsCommand;
					if (schools != null) {
						schools.execute();
					}
					break;
				}
			default:
				break;
		}
	}

	/**
	 * context must be a SentryReporter and the options a SentryAndroidOptions, or the cast throws.
	 * dist is the reporter's version code as text, the flush timeout is 5 minutes (300000 ms), at
	 * most 5 items are queued, and activity lifecycle breadcrumbs are off.
	 */
	@Override
	public void configure(SentryOptions v) {
		SentryReporter config = (SentryReporter) context;
		SentryAndroidOptions options = (SentryAndroidOptions) v;
		Intrinsics.e(options, "options");
		options.setDsn("https://PUBLIC_KEY@sentry.example/PROJECT_ID");
		options.setEnvironment("release");
		options.setDist(String.valueOf(config.versionCode));
		options.setFlushTimeoutMillis(TimeUnit.MINUTES.toMillis(5L));
		options.setMaxQueueSize(5);
		options.setEnableActivityLifecycleBreadcrumbs(false);
	}

	@Override
	public void handleIntent(Intent intent) {
		// Both branches do nothing when the intent is null; kind 3 also does nothing when the
		// intent carries no city.
		switch (kind) {
			case 3:
				{
					CityPicker picker = (CityPicker) context;
					if (intent != null) {
						CityRef city = IntentParser.parse(intent).city;
						if (city != null) {
							picker.selectCity(city.id);
						}
					}
					return;
				}
			default:
				{
					// Here context is another ActivityHost, whose own context is the
					// SchoolsController that receives the chosen city.
					ActivityHost host = (ActivityHost) context;
					if (intent != null) {
						CityRef city = IntentParser.parse(intent).city;
						int cityId;
						if (city != null) {
							cityId = city.id;
						} else {
							// An intent without a city is passed on as -1, both in the filter
							// change and in the city_id extra.
							cityId = -1;
						}
						SchoolsController controller = (SchoolsController) host.context;
						MutableStateFlow filterState = (MutableStateFlow) controller.filterState;
						SchoolFilter current = (SchoolFilter) filterState.getValue();
						// The filter changes only when one exists and has no pending value.
						// Tracking, dismissal and the activity launch below still run when this
						// step is skipped.
						if (current != null && current.pending == null) {
							Region region = current.region;
							// regionId is read from the filter as it was before the copy, and
							// recorded in the stored FilterChange.
							Integer regionId = region != null ? Integer.valueOf(region.id) : null;
							filterState.setValue(SchoolFilter.copy(current, cityId, null, 29));
							FilterRepository repository = (FilterRepository) controller.repository;
							String name = current.name;
							Integer selectedCityId = cityId;
							String type = current.type;
							((EventStore) repository.store).put(new FilterChange(name, selectedCityId, regionId, type));
						}
						((Analytic) controller.analytics)
								.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_schools_rating),
								Integer.valueOf(R.string.ga_schools_city_selected), null, null, null, null, 252));
						((NavigationHolder) controller.navigation).dismiss();
						// Mask 252 on the tracked event above keeps only its two resource ids. The
						// rating screen then opens with city_id as a boxed Integer.
						ActivityRouter router = (ActivityRouter) ((RouterHolder) controller.routerHolder).router;
						Context routerContext = router.getContext();
						Integer cityIdExtra = cityId;
						Intrinsics.e(routerContext, "context");
						Intent ratingIntent = new Intent(routerContext, SchoolRatingActivity.class).putExtra("city_id", cityIdExtra);
						Intrinsics.d(ratingIntent, "putExtra(...)");
						router.startActivity(ratingIntent);
					}
					return;
				}
		}
	}

	@Override
	public Object get() {
		switch (kind) {
			case 1:
				{
					AlrevioActivityComponent component = (AlrevioActivityComponent) context;
					ResultActivity activity = (ResultActivity) component.activity;
					IntentState state = (IntentState) component.state;
					// The state is built once per component: the first call handles the intent's
					// action and stores the state, and later calls return the stored one.
					if (state == null) {
						ResultActivity hostActivity = (ResultActivity) component.hostActivity;
						if (hostActivity == null) {
							// Without a stored host, this activity becomes the host and is stored
							// for later calls.
							component.hostActivity = activity;
							hostActivity = activity;
						}
						ActivityRouter router = RouterFactory.create(hostActivity);
						NotificationActionHandler handler = (NotificationActionHandler) component.actionHandler;
						if (activity.intentHolder == null) {
							activity.intentHolder = new IntentHolder(activity);
						}
						IntentHolder intentHolder = activity.intentHolder;
						Intrinsics.d(intentHolder, "intentHolder(...)");
						Intrinsics.e((InRoute) component.inRoute, "inRoute");
						Intent intent = intentHolder.activity.getIntent();
						Intrinsics.d(intent, "getIntent(...)");
						// From API 34 the action data is read through IntentExtras; before that,
						// through getParcelableExtra.
						AlrevioNotificationActionData data = (AlrevioNotificationActionData) (Build.VERSION.SDK_INT >= 34
								? (Parcelable) IntentExtras.getActionData(intent) : intent.getParcelableExtra("action_data"));
						ErrorReporter reporter = (ErrorReporter) component.crashReporter;
						Intrinsics.e(handler, "alrevioNotificationActionHandler");
						state = new IntentState();
						// Missing data is reported only when a reporter exists. The router is
						// closed in both cases and the state is stored either way, so the action
						// is not handled again for this component.
						if (data == null) {
							if (reporter != null) {
								reporter.report(new IllegalArgumentException("activity intent without data"));
							}
							((ActivityRouter) router).close();
						} else {
							handler.handleAction(router, data);
							((ActivityRouter) router).close();
						}
						component.state = state;
					}
					return state;
				}
			case 7:
				{
					AlrevioModule module = (AlrevioModule) context;
					AlrevioNotificationActionService service = (AlrevioNotificationActionService) module.service;
					ActionDispatcher dispatcher = (ActionDispatcher) module.dispatcher;
					// Built once: the dispatcher is cached on the module, and later calls return
					// it directly.
					if (dispatcher == null) {
						ComponentWrapper serviceRouter = (ComponentWrapper) module.serviceRouter;
						if (serviceRouter == null) {
							serviceRouter = service.serviceRouter;
							module.serviceRouter = serviceRouter;
						}
						Intrinsics.e(serviceRouter, "serviceRouter");
						// Once the first lookup has stored a non-null router, this read returns
						// that same router.
						ComponentWrapper router = (ComponentWrapper) module.serviceRouter;
						if (router == null) {
							router = service.serviceRouter;
							module.serviceRouter = router;
						}
						InRoute inRoute = (InRoute) module.inRoute;
						ErrorReporter reporter = (ErrorReporter) module.crashReporter;
						Intrinsics.e(router, "serviceRouter");
						Intrinsics.e(inRoute, "inRoute");
						DispatchState dispatchState = new DispatchState();
						// The route callback and the dispatcher are given the same DispatchState
						// instance.
						router.callback = new RouteHandler(reporter, inRoute, dispatchState, 10);
						NotificationActionHandler handler = (NotificationActionHandler) module.actionHandler;
						dispatcher = new ActionDispatcher(serviceRouter, dispatchState, handler);
						module.dispatcher = dispatcher;
					}
					return dispatcher;
				}
			default:
				// Delegates to the factory on every call; nothing is cached here.
				return ((InstanceFactory) context).create();
		}
	}

	@Override
	public boolean check() {
		return ((ServiceState) context).isActive();
	}

	@Override
	public Object evaluate() {
		switch (kind) {
			// Kinds 25 and 26 are built with the scope cache's options (the cache classes keep them
			// private).
			case 25:
				// Kind 25 returns the options' serializer directly.
				return ((SentryOptions) context).getSerializer();
			case 26:
				{
					SentryOptions options = (SentryOptions) context;
					// Kind 26 builds the breadcrumbs queue in the scope cache directory.
					File cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache");
					ObjectQueue queue;
					// Without a cache dir the file queue is skipped and an empty queue is returned instead.
					if (cacheDir == null) {
						options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
						queue = ObjectQueue.createEmpty();
					} else {
						File file = new File(cacheDir, "breadcrumbs.json");
						QueueFile queueFile;
						try {
							int maxBreadcrumbs = options.getMaxBreadcrumbs();
							// The queue file is sized to the options' maximum breadcrumb count.
							queueFile = new QueueFile.Builder(file).size(maxBreadcrumbs).build();
						} catch (IOException error) {
							// The existing file is unreadable: delete it and try once more.
							try {
								file.delete();
								int maxBreadcrumbs = options.getMaxBreadcrumbs();
								queueFile = new QueueFile.Builder(file).size(maxBreadcrumbs).build();
							} catch (IOException retryError) {
								// After a second failure the error is logged and an empty queue is
								// returned, so no file-backed queue is used.
								options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", retryError);
								return ObjectQueue.createEmpty();
							}
						}
						QueueConverter converter = new QueueConverter(24, options);
						queue = ObjectQueue.create(queueFile, converter);
					}
					return queue;
				}
			default:
				// Default kind: returns the result of isClassAvailable for FrameMetricsAggregator,
				// with context used as the logger.
				return new LoadClass().isClassAvailable("androidx.core.app.FrameMetricsAggregator", (ILogger) context);
		}
	}

	@Override
	public void run(IScope scope) {
		switch (kind) {
			case 17:
				{
					ITransaction hub = (ITransaction) context;
					// Kind 17 applies an ActionHandler of kind 22, built from the ITransaction in
					// context and this scope, to the scope's transaction.
					scope.withTransaction(new ActionHandler(hub, 22, scope));
					return;
				}
			case 21:
				{
					// Zero means unset. Once set, the value is never overwritten here. Built with the
					// lifecycle watcher's last-updated-session time (the watcher keeps it private).
					AtomicLong startTime = (AtomicLong) context;
					if (startTime.get() == 0L) {
						Session session = scope.getSession();
						if (session != null) {
							Date started = session.getStarted();
							Date date = null;
							if ((started == null ? null : (Date) started.clone()) != null) {
								// The stored value is the session start time in epoch
								// milliseconds, and it is set only when both a session and its
								// start date exist.
								startTime.set((started != null ? (Date) started.clone() : date).getTime());
							}
						}
					}
					return;
				}
			case 22:
				{
					io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) context;
					// Follows the pattern of kind 17, using the gesture listener and ActionHandler
					// kind 27.
					scope.withTransaction(new ActionHandler(gestureListener, 27, scope));
					return;
				}
			case 23:
				{
					BaseCaptureStrategy strategy = (BaseCaptureStrategy) context;
					Intrinsics.e(scope, "it");
					// Kind 23 only copies the strategy's current replay id onto the scope.
					scope.setReplayId(strategy.getCurrentReplayId());
					return;
				}
			default:
				{
					BaseCaptureStrategy strategy = (BaseCaptureStrategy) context;
					Intrinsics.e(scope, "it");
					scope.setReplayId(strategy.getCurrentReplayId());
					String screen = scope.getScreen();
					String screenName;
					if (screen != null) {
						// Keeps the part after the last dot, so ui.MainActivity becomes
						// MainActivity; a name without a dot is kept whole.
						screenName = kotlin.text.StringsKt.substringAfterLast(screen, '.', screen);
					} else {
						screenName = null;
					}
					// The strategy's screen-at-start setter swaps the value atomically and, only when
					// the name changed (null counts as a value), persists it in the background.
					ReplayScreens.setScreenAtStart(strategy, screenName);
					return;
				}
		}
	}

	@Override
	public void accept(WidgetRegistry item, ConnectivityChecker scope) {
		RulesSearchController controller = (RulesSearchController) context;
		// The registry is emptied first, then updateCount fills it using the
		// rules_search_type_more text.
		item.clear();
		String string = controller.resources.getString(R.string.rules_search_type_more);
		Intrinsics.d(string, "getString(...)");
		controller.updateCount(string, item);
	}

	/**
	 * Installs a freshly constructed PropagationContext on the IScope held in context.
	 */
	@Override
	public void accept(PropagationContext action) {
		((IScope) context).setPropagationContext(new PropagationContext());
	}

	@Override
	public Object run() {
		// kind picks which type context is cast to before its field a goes to p0_2.a; a mismatched
		// context throws ClassCastException.
		switch (kind) {
			case 18:
				return p0_2.a(((v_2) context).a);
			case 19:
				return p0_2.a(((i0_2) context).a);
			default:
				return p0_2.a(((k0_2) context).a);
		}
	}

	/**
	 * Behaves like the two-argument constructor; outer is not stored.
	 */
	public ActivityHost(Object outer, int kind, Object context) {
		this.kind = kind;
		this.context = context;
	}
}
