/*
 * Builds the app's analytics objects on first request and caches each one, so every getter returns
 * the same instance afterwards. The volatile getters use double-checked locking on this object.
 * getAnalyticsContainer is the hub: it joins the constructor's senders, the Firebase instance, a
 * registered activity observer, the event tracker and three stores from the resolved debug scope.
 * getUserPropertiesService builds on getUserAnalytics, which builds on the container and tracker.
 * The container path and getAnalyticsTracker share app2, firebaseAnalytics and activityTracker;
 * whichever runs first fills them and the other reuses them.
 */
package app.di3;

import tracking.ScreenTracker;
import analytics2.FirebaseEventTracker;

import app.analytics.EventSender;
import app.analytics5.AnalyticsContainer;
import app.analytics6.ActivityLifecycleObserver;
import app.analytics6.ErrorTracker;
import app.auth.ActionHandler;
import app.holder.ComponentHolder;
import app.shared.SlotHolder;
import app.tasks3.TaskRunner;
import app.ui.theme.AppComponents;

import checks.Intrinsics;

import com.google.firebase.analytics.FirebaseAnalytics;

import components.SharedComponents;

import cookies.CookieStore;

import di3.DependencyProvider;

import locator.Cache;

import calribex.presenter.AnalyticsRegistry;

import ru.mibevia.pdd.android.app.core.App;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import analytics.event.SyncManager;

import useranalytics.UserAnalytics;

import userprops.DefaultUserAnalytics;
import userprops.UserPropertiesRepository;

public final class AppDependencies implements app.delegates2.Component {

	public final App app;
	public final EventSender analytics;
	public final EventSender batchAnalytics;
	public final SyncManager measureAnalytics;
	public final SlotHolder networkClient;
    public final prefs.ErrorTracker settings;
    public final UserPropertiesRepository userPropertiesRepository;
	public final ErrorTracker errorTracker;

	public final Cache serviceLocator;
	/**
	 * The volatile fields are read once outside the lock by the double-checked getters; null means
	 * the object has not been built yet.
	 */
	public volatile DefaultUserAnalytics userAnalytics;
	public volatile AnalyticsContainer analyticsContainer;
	public volatile AnalyticsContainerDelegate analyticsComponent;
	public volatile ScreenTracker screenTracker;
	/**
	 * These plain fields are filled lazily by getAnalyticsTracker, getDebugScope and
	 * getAnalyticsContainer rather than by the constructor.
	 */
	public FirebaseEventTracker analyticsTracker;
	public volatile ActionHandler userPropertiesService;
	public DependencyProvider debugScope;
	public App app2;
	public FirebaseAnalytics firebaseAnalytics;
	public ActivityLifecycleObserver activityTracker;
	/**
	 * Passed to the delegate as its Provider; the delegate calls get() on it for every track call
	 * and casts the result to AnalyticsContainer.
	 */
	public TaskRunner analyticsContainerProvider;

	/**
	 * Only stores its arguments and creates the Cache; no analytics object is built until a getter
	 * is first called.
	 */
	public AppDependencies(
		App app,
		ErrorTracker errorTracker,
		EventSender analytics,
		EventSender batchAnalytics,
		SyncManager measureAnalytics,
		prefs.ErrorTracker settings,
		UserPropertiesRepository userPropertiesRepository,
		SlotHolder networkClient
	) {
		this.app = app;
		this.errorTracker = errorTracker;
		this.analytics = analytics;
		this.batchAnalytics = batchAnalytics;
		this.measureAnalytics = measureAnalytics;
		this.settings = settings;
		this.userPropertiesRepository = userPropertiesRepository;
		this.networkClient = networkClient;
		this.serviceLocator = new Cache();
	}

	/** The app's analytics container, under the name the screens ask for it by. */
	public AnalyticsContainerDelegate getAnalytics() {
		// Returns the same cached delegate as getAnalyticsComponent.
		return getAnalyticsComponent();
	}

	public AnalyticsContainerDelegate getAnalyticsComponent() {
        AnalyticsContainerDelegate dependency = this.analyticsComponent;
        if (dependency == null) {
            synchronized (this) {
                dependency = this.analyticsComponent;
                if (dependency == null) {
					// The provider is created at most once and reused if it already exists. The
					// inner block re-enters the monitor this thread already holds, which Java
					// monitors allow.
					TaskRunner provider = this.analyticsContainerProvider;
                    if (provider == null) {
						synchronized (this) {
							provider = this.analyticsContainerProvider;
							if (provider == null) {
								this.analyticsContainerProvider = provider = new TaskRunner(22, this);
							}
						}
                    }
					Intrinsics.checkNotNullParameter(provider, "container");
					// Building the delegate does not call getAnalyticsContainer; the delegate
					// reaches the container only through the provider.
					this.analyticsComponent = dependency = new AnalyticsContainerDelegate(provider);
				}
            }
        }
        return dependency;
    }

	/** Screen analytics sent through this graph's analytics component; built once. */
	public ScreenTracker getScreenTracker() {
		ScreenTracker tracker = this.screenTracker;
		if (tracker == null) {
			synchronized (this) {
				tracker = this.screenTracker;
				if (tracker == null) {
					// Screen events go through the same cached delegate as every other analytics
					// call.
					this.screenTracker = tracker = new ScreenTracker(getAnalyticsComponent());
				}
			}
		}
		return tracker;
	}

	public AnalyticsContainer getAnalyticsContainer() {
		AnalyticsContainer dependency = this.analyticsContainer;
		if (dependency == null) {
			synchronized (this) {
				dependency = this.analyticsContainer;
				if (dependency == null) {
					App app = this.app;
					EventSender eventSender = this.analytics;
					EventSender eventSender2 = this.batchAnalytics;
					SyncManager syncManager = this.measureAnalytics;
					App app2 = this.app2;
					// app2 falls back to the application passed to the constructor.
					if (app2 == null) {
						this.app2 = app2 = app;
					}
					FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
					if (firebaseAnalytics == null) {
						this.firebaseAnalytics = firebaseAnalytics = FirebaseAnalytics.getInstance(app);
						Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
					}
					ActivityLifecycleObserver activityLifecycleObserver = this.activityTracker;
					if (activityLifecycleObserver == null) {
						// The observer is registered with the application in the same step that
						// caches it, so the null check keeps a second path from registering
						// another one.
						app.registerActivityLifecycleCallbacks(
								this.activityTracker = activityLifecycleObserver = new ActivityLifecycleObserver(4)
						);
					}
					AnalyticsRegistry registry = new AnalyticsRegistry(app2, firebaseAnalytics, activityLifecycleObserver, 14);
					FirebaseEventTracker tracker = this.getAnalyticsTracker();
					// Each of the three calls returns the same cached scope after the first; the
					// settings, session and progress stores are read from it.
					DependencyProvider settingsScope = this.getDebugScope();
					Intrinsics.checkNotNullParameter(settingsScope, "debugScope");
					DependencyProvider sessionScope = this.getDebugScope();
					Intrinsics.checkNotNullParameter(sessionScope, "debugScope");
					DependencyProvider progressScope = this.getDebugScope();
					Intrinsics.checkNotNullParameter(progressScope, "debugScope");
					Intrinsics.checkNotNullParameter(eventSender, "zenbebexAnalytics");
					Intrinsics.checkNotNullParameter(eventSender2, "zenbebexBatchAnalytics");
					Intrinsics.checkNotNullParameter(syncManager, "zenbebexMeasureAnalytics");
					Intrinsics.checkNotNullParameter(this.errorTracker, "errorTracker");
					// The field is assigned before the lock is released, so a thread that reads a
					// non-null value sees a fully built container.
					this.analyticsContainer = dependency = Cache.wrap(new CookieStore(
							app,
							eventSender,
							eventSender2,
							syncManager,
							registry,
							tracker,
							this.settings,
							settingsScope.settingsStore,
							sessionScope.sessionStore,
							progressScope.progressStore,
							this.errorTracker
					));
				}
			}
		}
		return dependency;
	}

	/**
	 * On first call, resolves the DependencyProvider from ScopeRegistry and caches it; later calls
	 * return the cached scope.
	 */
	public DependencyProvider getDebugScope() {
		DependencyProvider result;
        if ((result = this.debugScope) == null) {
			Component component = ScopeRegistry.resolve(DependencyProvider.class);
			Intrinsics.checkNotNullExpressionValue(component, "get(...)");
			this.debugScope = result = (DependencyProvider) component;
		}
		return result;
    }

	/**
	 * Uses the same shared app2, Firebase and observer fields as getAnalyticsContainer, so both
	 * paths end up with one Firebase instance and one registered observer.
	 */
	public FirebaseEventTracker getAnalyticsTracker() {
		FirebaseEventTracker result;
		if ((result = this.analyticsTracker) == null) {
			App app2 = this.app2;
			App app = this.app;
			if (app2 == null) {
				this.app2 = app2 = app;
			}
			FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
			if (firebaseAnalytics == null) {
				this.firebaseAnalytics = firebaseAnalytics = FirebaseAnalytics.getInstance(app);
				Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
			}
			ActivityLifecycleObserver activityLifecycleObserver = this.activityTracker;
			if (activityLifecycleObserver == null) {
				app.registerActivityLifecycleCallbacks(
						this.activityTracker = activityLifecycleObserver = new ActivityLifecycleObserver(4)
				);
			}
			this.analyticsTracker = result = new FirebaseEventTracker(app2, firebaseAnalytics, activityLifecycleObserver);
		}
		return result;
	}

	/**
	 * Needs user analytics and the container, and both getters are called while this lock is held;
	 * they take the same monitor, and reentrancy lets them proceed.
	 */
	public ActionHandler getUserPropertiesService() {
		ActionHandler dependency = this.userPropertiesService;
		if (dependency == null) {
			synchronized (this) {
				dependency = this.userPropertiesService;
				if (dependency == null) {
					UserPropertiesRepository repository = this.userPropertiesRepository;
					UserAnalytics userAnalytics = this.getUserAnalytics();
					Intrinsics.checkNotNullParameter(repository, "userPropertiesRepository");
					Intrinsics.checkNotNullParameter(userAnalytics, "analytics");
					// Pairs the user-properties repository with user analytics.
					io.sentry.internal.debugmeta.c_2 metaTask = new io.sentry.internal.debugmeta.c_2(
							repository,
							userAnalytics
					);
					// The ComponentHolder takes the error reporter and installer info from
					// AppComponents and the service from SharedComponents, each resolved from
					// ScopeRegistry at this point.
					this.userPropertiesService = dependency = new ActionHandler(
								metaTask, 8,
								new ComponentHolder(
									((AppComponents) ScopeRegistry.resolve(AppComponents.class)).errorReporter,
									this.app,
									this.getAnalyticsContainer(),
									((AppComponents) ScopeRegistry.resolve(AppComponents.class)).installerInfo,
									((SharedComponents) ScopeRegistry.resolve(SharedComponents.class)).service,
									versionAnalytics(this.networkClient)
				));
				}
			}
		}
		return dependency;
	}

    public UserAnalytics getUserAnalytics() {
		UserAnalytics dependency = this.userAnalytics;
		if (dependency == null) {
			synchronized (this) {
				dependency = this.userAnalytics;
				if (dependency == null) {
					App app = this.app;
					// The container is built before the tracker, so the tracker reuses the
					// Firebase instance and observer the container path cached.
					AnalyticsContainer container = this.getAnalyticsContainer();
					FirebaseEventTracker tracker = this.getAnalyticsTracker();
					Intrinsics.checkNotNullParameter(container, "analyticsContainer");
					dependency = this.userAnalytics =
							new DefaultUserAnalytics(app, container, tracker);
				}
            }
        }
        return dependency;
    }

	/**
	 * The version analytics pair the app-start holder reads (app.holder.ValueBundle): the
	 * analytics slot holder's sender and version repository, and its event params.
	 */
	private static app.holder.ValueBundle versionAnalytics(SlotHolder slotHolder) {
		app.holder.ValueBundle bundle = new app.holder.ValueBundle(slotHolder.first, slotHolder.second);
		bundle.fifth = slotHolder.params;
		return bundle;
	}
}
