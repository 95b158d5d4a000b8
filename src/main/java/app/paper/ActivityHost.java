package app.paper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.databinding.r_2;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;
import com.norlavia.android.alrevio.notification.action.service.AlrevioNotificationActionService;

import text.regex.m_2;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.i0_2;
import io.sentry.android.core.k0_2;
import io.sentry.android.core.p0_2;
import io.sentry.android.core.q0_2;
import io.sentry.android.core.v_2;
import io.sentry.android.replay.capture.q_2;
import io.sentry.b4_2;
import io.sentry.c6;
import io.sentry.d6_2;
import io.sentry.f6_2;
import io.sentry.g6_2;
import io.sentry.i1_2;
import io.sentry.i6_2;
import io.sentry.n3_2;
import io.sentry.q6_2;
import io.sentry.s3_2;
import io.sentry.x0_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.notification.listener.ActionListener;
import activity.result.IntentHandler;
import analytics.event.AnalyticsEvent;
import app.analytics5.Analytic;
import app.holder.HolderCallback;
import app.holder.NavigationHolder;
import alrevio.activity.AlrevioActivityComponent;
import alrevio.service.AlrevioModule;
import app.base.BaseActivity;
import callback.DeferredCall;
import changes.FilterChange;
import city.CityPicker;
import command.Command;
import component.ComponentProvider;
import conditions.ConditionCheck;
import app.chatbot.ui.ActionDispatcher;
import dispatch.DispatchState;
import factory.InstanceFactory;
import filter.SchoolFilter;
import flow.MutableState;
import flow.ScopeAction;
import handler.RouteHandler;
import holder.IntentHolder;
import javax.inject.Provider;
import app.interop.ComponentWrapper;
import intents.IntentParser;
import refresh.RefreshListener;
import io.sentry.util.LoadClass;
import model.CityRef;
import monitoring.ErrorReporting;
import monitoring.SentryConfig;
import nav.RouterHolder;
import app.notification.NotificationActionHandler;
import observe.Observer;
import refresh.RefreshHost;
import region.Region;
import repository.FilterRepository;
import route.InRoute;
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
import support.CrashReporter;
import support.ParcelableExtras;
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
public final class ActivityHost implements Provider, IntentHandler, ComponentProvider, b4_2, ConditionCheck, ActionListener, Observer, HolderCallback, WidgetCallback, i6_2, s3_2, io.sentry.util.runtime.a_2, io.sentry.util.d_2, n3_2 {

	/**
	 * Observed values are 1, 3, 7, 17–19 and 21–26; any other value reaches the default branches.
	 * The expected type of context depends on the method and kind. A wrong pairing fails with
	 * ClassCastException.
	 */
	public final int kind;

	public final Object context;

	public ActivityHost(int kind, Object context) {
		this.kind = kind;
		this.context = context;
	}

	/**
	 * Notifies q when it is set. When r.g is set and r.f requires it, any child with g false and b
	 * null postpones the call to q, so a later callback must repeat the check.
	 */
	@Override
	public void a(g6_2 span) {
		d6_2 tracer = (d6_2) context;
		io.sentry.k_2 listener = tracer.q;
		if (listener != null) {
			listener.b(span);
		}
		c6 finishStatus = tracer.f;
		q6_2 options = tracer.r;
		if (options.g != null) {
			if (options.f) {
				ListIterator iterator = tracer.c.listIterator();
				while (iterator.hasNext()) {
					g6_2 child = (g6_2) iterator.next();
					if (!child.g && child.b == null) {
						return;
					}
				}
			}
			tracer.q();
			return;
		}
		// Without r.g, u is called only when f.a is set.
		if (finishStatus.a) {
			tracer.u(finishStatus.b, null);
		}
	}

	/**
	 * reporter must wrap an ErrorTracker; the IOException goes to its sink unchanged.
	 */
	@Override
	public void onError(IOException error) {
		((ErrorTracker) ((ComponentWrapper) ((ErrorReporting) context).reporter).unwrap()).sink.record(error);
	}

	/**
	 * With no listener attached, this does nothing.
	 */
	@Override
	public void invoke() {
		RefreshListener listener = (RefreshListener) ((RefreshHost) context).listener;
		if (listener != null) {
			listener.onRefresh();
		}
	}

	/**
	 * The other host's kind decides which get branch runs.
	 */
	@Override
	public void fetch() {
		((ActivityHost) context).get();
	}

	/**
	 * Unlisted ids are ignored, and a missing command is a no-op.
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

	@Override
	public void f(SentryOptions v) {
		SentryConfig config = (SentryConfig) context;
		SentryAndroidOptions options = (SentryAndroidOptions) v;
		Intrinsics.e(options, "options");
		options.setDsn("https://PUBLIC_KEY@sentry.example/PROJECT_ID");
		options.setEnvironment("release");
		// dist is the version code rendered as a decimal string.
		options.setDist(String.valueOf(config.versionCode));
		// Five minutes, i.e. 300000 ms.
		options.setFlushTimeoutMillis(TimeUnit.MINUTES.toMillis(5L));
		options.setMaxQueueSize(5);
		options.setEnableActivityLifecycleBreadcrumbs(false);
	}

	/**
	 * A null intent is a no-op in both branches. Kind 3 selects a city only when the result
	 * carries one.
	 */
	@Override
	public void handleIntent(Intent intent) {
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
					// In the other kinds, context is a host whose own context is a
					// SchoolsController.
					ActivityHost host = (ActivityHost) context;
					if (intent != null) {
						CityRef city = IntentParser.parse(intent).city;
						int cityId;
						if (city != null) {
							cityId = city.id;
						} else {
							// A result without a city still proceeds, with -1 passed to the
							// filter, the stored change and the city_id extra.
							cityId = -1;
						}
						SchoolsController controller = (SchoolsController) host.context;
						MutableState filterState = (MutableState) controller.filterState;
						SchoolFilter current = filterState.getValue();
						// Only the filter update and the stored change depend on this check. The
						// tracked event (mask 252 keeps both resource ids and gives empty extras),
						// the dismiss and the navigation run for any non-null intent.
						if (current != null && current.pending == null) {
							Region region = current.region;
							// The region is read from the filter before it is replaced; mask 29 is
							// passed to copy as-is.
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
						ActivityRouter router = (ActivityRouter) ((RouterHolder) controller.routerHolder).router;
						Context routerContext = router.context();
						Integer cityIdExtra = cityId;
						Intrinsics.e(routerContext, "context");
						// The extra is a boxed Integer and may be -1.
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
		// Kind 1 builds IntentState once and caches it on the component, so later calls return it
		// without re-handling the intent.
		switch (kind) {
			case 1:
				{
					AlrevioActivityComponent component = (AlrevioActivityComponent) context;
					BaseActivity activity = (ResultActivity) component.activity;
					IntentState state = (IntentState) component.state;
					if (state == null) {
						// Without a stored host, the activity itself becomes the host and is kept
						// for later calls.
						BaseActivity hostActivity = (ResultActivity) component.hostActivity;
						if (hostActivity == null) {
							component.hostActivity = activity;
							hostActivity = activity;
						}
						Router router = RouterFactory.create(hostActivity);
						NotificationActionHandler handler = (NotificationActionHandler) component.actionHandler;
						if (activity.intentHolder == null) {
							activity.intentHolder = new IntentHolder(activity);
						}
						IntentHolder intentHolder = activity.intentHolder;
						Intrinsics.d(intentHolder, "intentHolder(...)");
						Intrinsics.e((InRoute) component.inRoute, "inRoute");
						Intent intent = intentHolder.activity.getIntent();
						Intrinsics.d(intent, "getIntent(...)");
						// On API 34 and above the data is read through ParcelableExtras. Older
						// versions read "action_data" directly.
						AlrevioNotificationActionData data = (AlrevioNotificationActionData) (Build.VERSION.SDK_INT >= 34
								? (Parcelable) ParcelableExtras.read(intent) : intent.getParcelableExtra("action_data"));
						CrashReporter reporter = (CrashReporter) component.crashReporter;
						Intrinsics.e(handler, "alrevioNotificationActionHandler");
						state = new IntentState();
						// Missing data is reported when a reporter exists. The router is closed on
						// both paths, and state is cached either way, so handling runs at most
						// once per component.
						if (data == null) {
							if (reporter != null) {
								reporter.report(new IllegalArgumentException("activity intent without data"));
							}
							((ActivityRouter) router).close();
						} else {
							handler.handle(router, data);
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
					// Kind 7 builds the dispatcher once. serviceRouter is taken from the service
					// when unset, so the second lookup finds the value just stored.
					if (dispatcher == null) {
						ComponentWrapper serviceRouter = (ComponentWrapper) module.serviceRouter;
						if (serviceRouter == null) {
							serviceRouter = service.serviceRouter;
							module.serviceRouter = serviceRouter;
						}
						Intrinsics.e(serviceRouter, "serviceRouter");
						ComponentWrapper router = (ComponentWrapper) module.serviceRouter;
						if (router == null) {
							router = service.serviceRouter;
							module.serviceRouter = router;
						}
						InRoute inRoute = (InRoute) module.inRoute;
						CrashReporter reporter = (CrashReporter) module.crashReporter;
						Intrinsics.e(router, "serviceRouter");
						Intrinsics.e(inRoute, "inRoute");
						DispatchState dispatchState = new DispatchState();
						// The callback is installed before the dispatcher exists; 10 is passed
						// as-is.
						router.callback = new RouteHandler(reporter, inRoute, dispatchState, 10);
						NotificationActionHandler handler = (NotificationActionHandler) module.actionHandler;
						dispatcher = new ActionDispatcher(serviceRouter, dispatchState, handler);
						module.dispatcher = dispatcher;
					}
					return dispatcher;
				}
			default:
				// No caching: every call asks the factory for a new result.
				return ((InstanceFactory) context).create();
		}
	}

	@Override
	public boolean check() {
		return ((ServiceState) context).isActive();
	}

	@Override
	public Object i() {
		switch (kind) {
			case 25:
				return ((io.sentry.cache.c_2) context).a.getSerializer();
			case 26:
				{
					io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) context;
					SentryOptions options = cache.a;
					File cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache");
					io.sentry.cache.tape.f_2 queue;
					// Without a cache dir the file queue is skipped and b_2 is returned instead.
					if (cacheDir == null) {
						options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
						queue = new io.sentry.cache.tape.b_2();
					} else {
						File file = new File(cacheDir, "breadcrumbs.json");
						io.sentry.cache.tape.i queueFile;
						try {
							// Queue capacity comes from the configured breadcrumb limit.
							int maxBreadcrumbs = options.getMaxBreadcrumbs();
							RandomAccessFile randomAccessFile = io.sentry.cache.tape.i.n0(file);
							try {
								queueFile = new io.sentry.cache.tape.i(file, randomAccessFile, maxBreadcrumbs);
							} catch (Throwable error) {
								randomAccessFile.close();
								throw error;
							}
						} catch (IOException error) {
							// The existing file is unreadable: delete it and try once more.
							try {
								file.delete();
								int maxBreadcrumbs = options.getMaxBreadcrumbs();
								RandomAccessFile randomAccessFile = io.sentry.cache.tape.i.n0(file);
								try {
									queueFile = new io.sentry.cache.tape.i(file, randomAccessFile, maxBreadcrumbs);
								} catch (Throwable retryError) {
									randomAccessFile.close();
									throw retryError;
								}
							} catch (IOException retryError) {
								// After a second failure the error is logged and b_2 is returned,
								// so no file-backed queue is used.
								options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", retryError);
								return new io.sentry.cache.tape.b_2();
							}
						}
						QueueConverter converter = new QueueConverter(24, cache);
						queue = new io.sentry.cache.tape.e_2(queueFile, converter);
					}
					return queue;
				}
			default:
				return new LoadClass().isClassAvailable("androidx.core.app.FrameMetricsAggregator", (ILogger) context);
		}
	}

	@Override
	public void j(x0_2 scope) {
		switch (kind) {
			case 17:
				{
					i1_2 hub = (i1_2) context;
					scope.T(new DeferredCall(hub, 22, scope));
					return;
				}
			case 21:
				{
					// Zero means unset. Once set, the value is never overwritten here.
					AtomicLong startTime = ((q0_2) context).a;
					if (startTime.get() == 0L) {
						f6_2 session = scope.y();
						if (session != null) {
							Date started = session.a;
							Date date = null;
							// The session start is cloned before reading, so the session's own
							// Date is never shared.
							if ((started == null ? null : (Date) started.clone()) != null) {
								startTime.set((started != null ? (Date) started.clone() : date).getTime());
							}
						}
					}
					return;
				}
			case 22:
				{
					io.sentry.android.core.internal.gestures.f_2 gestureListener = (io.sentry.android.core.internal.gestures.f_2) context;
					scope.T(new DeferredCall(gestureListener, 27, scope));
					return;
				}
			case 23:
				{
					io.sentry.android.replay.capture.e_2 strategy = (io.sentry.android.replay.capture.h_2) context;
					Intrinsics.e(scope, "it");
					scope.l(strategy.i());
					return;
				}
			default:
				{
					io.sentry.android.replay.capture.e_2 strategy = (q_2) context;
					Intrinsics.e(scope, "it");
					scope.l(strategy.i());
					String screen = scope.S();
					String screenName;
					if (screen != null) {
						screenName = m_2.u0('.', screen, screen);
					} else {
						screenName = null;
					}
					io.sentry.android.replay.capture.d_2 currentScreen = strategy.l;
					kotlin.reflect.KProperty property = io.sentry.android.replay.capture.e_2.q[2];
					currentScreen.getClass();
					Intrinsics.e(property, "property");
					// getAndSet swaps atomically, so each change is seen once. The task runs only
					// when the name differs from the previous one, and null counts as a value.
					Object previous = currentScreen.b.getAndSet(screenName);
					if (!Intrinsics.a(previous, screenName)) {
						io.sentry.android.replay.capture.a_2 task = new io.sentry.android.replay.capture.a_2(previous, screenName,
								currentScreen.d, 3);
						io.sentry.android.replay.capture.e_2 owner = currentScreen.c;
						SentryOptions options = owner.a;
						// When c() holds, the task is submitted to the executor. Otherwise it runs
						// inline, with errors logged instead of thrown.
						if (options.getThreadChecker().isMainThread()) {
							((ScheduledExecutorService) owner.e.getValue())
									.submit(new io.sentry.android.replay.util.f_2(new r_2(13, task),
									"CaptureStrategy.runInBackground"));
						} else {
							try {
								task.b();
							} catch (Throwable error) {
								options.getLogger()
										.log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", error);
							}
						}
					}
					return;
				}
		}
	}

	@Override
	public void accept(WidgetRegistry item, ConnectivityChecker scope) {
		RulesSearchController controller = (RulesSearchController) context;
		// The item is cleared before the "more" text is shown, so no earlier content remains.
		item.clear();
		String string = controller.resources.getString(R.string.rules_search_type_more);
		Intrinsics.d(string, "getString(...)");
		controller.updateCount(string, item);
	}

	/**
	 * The passed action is ignored; ScopeAction(27) is always posted.
	 */
	@Override
	public void onAction(ScopeAction action) {
		((x0_2) context).t(new ScopeAction(27));
	}

	/**
	 * Each kind reads field a from a different context type before calling p0_2.a.
	 */
	@Override
	public Object run() {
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
	 * Equivalent to the two-argument constructor.
	 */
	public ActivityHost(Object outer, int kind, Object context) {
		this.kind = kind;
		this.context = context;
	}
}
