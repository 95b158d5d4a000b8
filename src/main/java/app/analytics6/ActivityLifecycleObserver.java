/*
 * Receives Android activity lifecycle callbacks and routes each one through a switch on kind, with
 * data holding the collaborator that kind needs. Kind 0 logs every callback to a
 * CompositeErrorTracker. Kind 1 drives measurement: on creation it posts launch referrer details,
 * and on pause, resume, save and destroy it keeps the ScreenService state and posts session and
 * engagement timer tasks to the scheduler. Kind 2 stores a last-active time on pause; on resume,
 * if the gap exceeds a timeout, it bumps a stored session counter and runs each session action.
 * Kind 3 reports notification opens once per message id, and any other kind keeps the foreground
 * activity in data.
 */
package app.analytics6;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import decoration.DecorationSpec;
import exam.DelegatingAction;
import app.feed.FeedSource;
import io.sentry.android.core.g0_2;
import io.sentry.android.core.w_2;
import kotlin.jvm.internal.Intrinsics;
import measurement.ElapsedTimeTask;
import measurement.EngagementTimer;
import measurement.MeasurementCore;
import measurement.MeasurementHolder;
import measurement.MeasurementLog;
import measurement.MeasurementScheduler;
import measurement.ReferrerTask;
import measurement.ScreenDetails;
import measurement.ScreenService;
import measurement.ScreenUpdateTask;
import measurement.SessionTimer;
import measurement.SessionTimerTask;
import registry.AppRegistry;
import com.google.firebase.messaging.MessagingEvents;
import metrics.MetricsRecorder;
import app.autoupdate.papers.PaperOverwriteAction;
import app.prefs.PreferenceStorage;
import rules.AnalyticsRules;
import app.scope.TaggedValue;
import app.tasks.TaskExecutor;
import app.metrics2.SessionTriggerController;
import app.version.VersionRepository;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Activity lifecycle callbacks whose behaviour is chosen by {@code kind}.
 */
public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {

  /**
   * Fixed at construction. Every callback switches on it, and a value with no case of its own in a
   * callback does nothing there, except in pause and resume, where any value other than 0 to 3
   * tracks the foreground activity.
   */
  public final int kind;

  /**
   * The type depends on kind: CompositeErrorTracker for 0, MeasurementHolder for 1,
   * PaperOverwriteAction for 2, an ArrayDeque of message ids for 3, and an Activity or null
   * otherwise. Handlers cast without checking, so a mismatch throws ClassCastException on the
   * first callback that uses it.
   */
  public Object data;

  public ActivityLifecycleObserver(final int kind, final Object data) {
    this.kind = kind;
    this.data = data;
  }

  /**
   * Kind 4 starts with null data until the first resume. Every other kind gets an empty ArrayDeque
   * with initial capacity 10, which the kind 3 handler uses as its list of message ids already
   * reported.
   */
  public ActivityLifecycleObserver(final int kind) {
    this.kind = kind;
    switch (kind) {
      case 4: {
        break;
      }
      default: {
        data = new ArrayDeque<>(10);
      }
    }
  }

  /**
   * Only kinds 0 to 3 react to creation; kind 3 reacts to nothing else.
   */
  @Override
  public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    switch (kind) {
      case 0:
        handleCreateEvent(activity, savedInstanceState);
        break;
      case 1:
        handleMeasurementCreate(activity, savedInstanceState);
        break;
      case 2:
        handleCreateEventNoBundle(activity);
        break;
      case 3:
        handleNotificationOpen(activity);
        break;
    }
  }

  @Override
  public final void onActivityDestroyed(final Activity activity) {
    switch (kind) {
      case 0:
        handleDestroyEvent(activity);
        break;
      case 1:
        handleMeasurementDestroy(activity);
        break;
      case 2:
        handleDestroyHook(activity);
        break;
    }
  }

  /**
   * For kinds other than 0 to 3, pausing drops the reference set on resume, so data is non-null
   * only while an activity is in the foreground.
   */
  @Override
  public final void onActivityPaused(final Activity activity) {
    switch (kind) {
      case 0:
        handlePauseEvent(activity);
        break;
      case 1:
        handleMeasurementPause(activity);
        break;
      case 2:
        handlePauseHook(activity);
        break;
      case 3:
        break;
      default:
        data = null;
        break;
    }
  }

  @Override
  public final void onActivityResumed(final Activity activity) {
    switch (kind) {
      case 0:
        handleResumeEvent(activity);
        break;
      case 1:
        handleMeasurementResume(activity);
        break;
      case 2:
        handleResumeHook(activity);
        break;
      case 3:
        break;
      default:
        // Remembers the activity that is currently in the foreground
        data = activity;
        break;
    }
  }

  @Override
  public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    switch (kind) {
      case 0:
        handleSaveStateEvent(activity, outState);
        break;
      case 1:
        handleMeasurementSaveState(activity, outState);
        break;
      case 2:
        handleSaveStateHook(activity, outState);
        break;
    }
  }

  /**
   * Only kinds 0 and 2 handle start and stop; measurement (kind 1) has no start or stop step here.
   */
  @Override
  public final void onActivityStarted(final Activity activity) {
    switch (kind) {
      case 0:
        handleStartEvent(activity);
        break;
      case 2:
        handleStartHook(activity);
        break;
    }
  }

  @Override
  public final void onActivityStopped(final Activity activity) {
    switch (kind) {
      case 0:
        handleStopEvent(activity);
        break;
      case 2:
        handleStopHook(activity);
        break;
    }
  }

  /**
   * Each kind 0 handler passes a fixed label naming its callback, so the tracker receives the
   * lifecycle sequence per activity, for example OnCreate, OnStart, OnResume.
   */
  private final void handleCreateEvent(final Activity activity, final Bundle savedInstanceState) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnCreate");
  }

  private final void handleStartEvent(final Activity activity) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnStart");
  }

  /**
   * Besides logging, resume sets the location.activity tag to the fully qualified class name, so
   * the tag always names the most recently resumed activity; no other handler changes it.
   */
  private final void handleResumeEvent(final Activity activity) {
    final CompositeErrorTracker complexRegistry = (CompositeErrorTracker) data;
    complexRegistry.logScreen(activity, "OnResume");
    complexRegistry.setTag(activity.getClass().getName(), "location.activity");
  }

  private final void handlePauseEvent(final Activity activity) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnPause");
  }

  private final void handleStopEvent(final Activity activity) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnStop");
  }

  private final void handleDestroyEvent(final Activity activity) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnDestroy");
  }

  private final void handleSaveStateEvent(final Activity activity, final Bundle outState) {
    ((CompositeErrorTracker) data).logScreen(activity, "OnSaveInstanceState");
  }

  /**
   * Posts a ReferrerTask only when the launch intent carries a hierarchical data URI. For example,
   * an opaque URI such as mailto:x returns early. Runtime failures are logged rather than thrown,
   * and the finally block restores the saved screen state in every case.
   */
  private final void handleMeasurementCreate(final Activity activity, final Bundle savedInstanceState) {
    final MeasurementCore core = (MeasurementCore) ((MeasurementHolder) data).core;
    try {
      try {
        final MeasurementLog log = core.log;
        MeasurementCore.requireInitialized(log);
        log.verbose.log("onActivityCreated");
        final Intent intent = activity.getIntent();
        if (intent == null) {
          return;
        }
        final Uri uri = intent.getData();
        // isHierarchical is false for opaque URIs, whose query parameters cannot be read, so
        // getQueryParameter below is only reached for URIs that have a query part.
        if (uri == null || !uri.isHierarchical()) {
          return;
        }
        MeasurementCore.requirePresent(core.referrer);
        final String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        final String source;
        // Launches coming from Google search are reported with the "gs" source
        if (!"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName)
            && !"https://www.google.com".equals(referrerName)
            && !"android-app://com.google.appcrawler".equals(referrerName)) {
          source = "auto";
        } else {
          source = "gs";
        }
        final String referrer = uri.getQueryParameter("referrer");
        // savedInstanceState is null on a fresh creation and non-null when Android recreates the
        // activity, so the task can tell a new launch from a restore.
        final boolean firstCreate = savedInstanceState == null;
        final MeasurementScheduler scheduler = core.scheduler;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.post(new ReferrerTask(this, firstCreate, uri, source, referrer));
      } catch (RuntimeException e) {
        final MeasurementLog log = core.log;
        MeasurementCore.requireInitialized(log);
        log.error.logWithValue("Throwable caught in onActivityCreated", e);
      }
    } finally {
      final ScreenService screens = core.screens;
      MeasurementCore.requireEnabled(screens);
      screens.restoreScreen(activity, savedInstanceState);
    }
  }

  /**
   * Clears the current activity only if it is the one being destroyed, so a newer activity that
   * has already resumed keeps its place. The per-activity screen entry is dropped only when screen
   * tracking is enabled, the only mode that stores entries.
   */
  private final void handleMeasurementDestroy(final Activity activity) {
    final ScreenService screens = ((MeasurementCore) ((MeasurementHolder) data).core).screens;
    MeasurementCore.requireEnabled(screens);
    synchronized (screens.lock) {
      if (activity == screens.currentActivity) {
        screens.currentActivity = null;
      }
    }
    if (((MeasurementCore) screens.owner).config.screenTrackingEnabled()) {
      screens.activityScreens.remove(activity);
    }
  }

  /**
   * Marks the screen service paused under its lock, then timestamps with elapsedRealtime, which is
   * unaffected by wall clock changes. With screen tracking off it clears the current screen and
   * posts an ElapsedTimeTask with mode 1. With tracking on it moves the current screen to
   * previousScreen and posts w_2 for this activity's details. It then posts a SessionTimerTask
   * with mode 1; resume posts the same task with mode 0.
   */
  private final void handleMeasurementPause(final Activity activity) {
    final ScreenService screens = ((MeasurementCore) ((MeasurementHolder) data).core).screens;
    MeasurementCore.requireEnabled(screens);
    synchronized (screens.lock) {
      screens.resumed = false;
      screens.activityPaused = true;
    }
    ((MeasurementCore) screens.owner).clock.getClass();
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    if (!((MeasurementCore) screens.owner).config.screenTrackingEnabled()) {
      screens.currentScreen = null;
      final MeasurementScheduler scheduler = ((MeasurementCore) screens.owner).scheduler;
      MeasurementCore.requireInitialized(scheduler);
      scheduler.post(new ElapsedTimeTask(screens, elapsedRealtime, 1));
    } else {
      final ScreenDetails details = screens.screenFor(activity);
      screens.previousScreen = screens.currentScreen;
      screens.currentScreen = null;
      final MeasurementScheduler scheduler = ((MeasurementCore) screens.owner).scheduler;
      MeasurementCore.requireInitialized(scheduler);
      scheduler.post(new w_2(screens, details, elapsedRealtime));
    }
    final SessionTimer sessionTimer = ((MeasurementCore) ((MeasurementHolder) data).core).sessionTimer;
    MeasurementCore.requireEnabled(sessionTimer);
    ((MeasurementCore) sessionTimer.owner).clock.getClass();
    final long sessionElapsedRealtime = SystemClock.elapsedRealtime();
    final MeasurementScheduler sessionScheduler = ((MeasurementCore) sessionTimer.owner).scheduler;
    MeasurementCore.requireInitialized(sessionScheduler);
    sessionScheduler.post(new SessionTimerTask(sessionTimer, sessionElapsedRealtime, 1));
  }

  /**
   * Posts the session timer resume first, then updates screen state under the lock. A different
   * activity becomes current and unpaused, and with tracking on its pending screen is cleared and
   * a ScreenUpdateTask with mode 1 is posted. Resuming the same activity again skips that block.
   * The tail always runs: with tracking off the pending screen becomes current; with tracking on
   * the activity's screen is shown and an engagement ElapsedTimeTask with mode 0 is posted.
   */
  private final void handleMeasurementResume(final Activity activity) {
    final SessionTimer sessionTimer = ((MeasurementCore) ((MeasurementHolder) data).core).sessionTimer;
    MeasurementCore.requireEnabled(sessionTimer);
    ((MeasurementCore) sessionTimer.owner).clock.getClass();
    final long elapsedRealtime = SystemClock.elapsedRealtime();
    final MeasurementScheduler sessionScheduler = ((MeasurementCore) sessionTimer.owner).scheduler;
    MeasurementCore.requireInitialized(sessionScheduler);
    sessionScheduler.post(new SessionTimerTask(sessionTimer, elapsedRealtime, 0));
    final ScreenService screens = ((MeasurementCore) ((MeasurementHolder) data).core).screens;
    MeasurementCore.requireEnabled(screens);
    synchronized (screens.lock) {
      screens.resumed = true;
      if (activity != screens.currentActivity) {
        // Same lock already held; Java monitors are reentrant, so this nested block cannot
        // deadlock.
        synchronized (screens.lock) {
          screens.currentActivity = activity;
          screens.activityPaused = false;
        }
        if (((MeasurementCore) screens.owner).config.screenTrackingEnabled()) {
          screens.pendingScreen = null;
          final MeasurementScheduler scheduler = ((MeasurementCore) screens.owner).scheduler;
          MeasurementCore.requireInitialized(scheduler);
          scheduler.post(new ScreenUpdateTask(screens, 1));
        }
      }
    }
    if (!((MeasurementCore) screens.owner).config.screenTrackingEnabled()) {
      screens.currentScreen = screens.pendingScreen;
      final MeasurementScheduler scheduler = ((MeasurementCore) screens.owner).scheduler;
      MeasurementCore.requireInitialized(scheduler);
      scheduler.post(new ScreenUpdateTask(screens, 0));
    } else {
      screens.showScreen(activity, screens.screenFor(activity), false);
      final EngagementTimer engagementTimer = ((MeasurementCore) screens.owner).engagementTimer();
      ((MeasurementCore) engagementTimer.owner).clock.getClass();
      final long engagementElapsedRealtime = SystemClock.elapsedRealtime();
      final MeasurementScheduler scheduler = ((MeasurementCore) engagementTimer.owner).scheduler;
      MeasurementCore.requireInitialized(scheduler);
      scheduler.post(new ElapsedTimeTask(engagementTimer, engagementElapsedRealtime, 0));
    }
  }

  /**
   * With tracking on and a screen recorded for this activity, saves its id, name and referrer name
   * as a nested bundle under a fixed key. restoreScreen in handleMeasurementCreate is handed that
   * saved bundle on recreation.
   */
  private final void handleMeasurementSaveState(final Activity activity, final Bundle outState) {
    final ScreenService screens = ((MeasurementCore) ((MeasurementHolder) data).core).screens;
    MeasurementCore.requireEnabled(screens);
    if (((MeasurementCore) screens.owner).config.screenTrackingEnabled() && outState != null) {
      final ScreenDetails details = (ScreenDetails) screens.activityScreens.get(activity);
      if (details != null) {
        final Bundle screenBundle = new Bundle();
        screenBundle.putLong("id", details.id);
        screenBundle.putString("name", details.name);
        screenBundle.putString("referrer_name", details.referrerName);
        outState.putBundle("com.google.app_measurement.screen_service", screenBundle);
      }
    }
  }

  /**
   * Reads the message id from google.message_id, falling back to message_id. A non-empty id
   * already in the deque ends processing, and a new one is added. A null or empty id is never
   * recorded, so such intents are processed on every creation. A failure while reading extras is
   * logged, and processing continues with whatever analytics bundle was read.
   */
  private final void handleNotificationOpen(final Activity activity) {
    final Intent intent = activity.getIntent();
    if (intent != null) {
      final ArrayDeque seenMessageIds = (ArrayDeque) data;
      Bundle analyticsData = null;
      try {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
          String messageId = extras.getString("google.message_id");
          if (messageId == null) {
            messageId = extras.getString("message_id");
          }
          if (!TextUtils.isEmpty(messageId)) {
            // The same message is reported only once
            if (seenMessageIds.contains(messageId)) {
              return;
            }
            seenMessageIds.add(messageId);
          }
          analyticsData = extras.getBundle("gcm.n.analytics_data");
        }
      } catch (RuntimeException e) {
        g0_2.q("FirebaseMessaging", "Failed trying to get analytics data from Intent extras.", e);
      }
      // Proceeds only when the analytics bundle has google.c.a.e equal to "1". For example, a
      // bundle without that key, or a missing bundle, logs nothing.
      if (analyticsData == null ? false : "1".equals(analyticsData.getString("google.c.a.e"))) {
        if (analyticsData != null) {
          if ("1".equals(analyticsData.getString("google.c.a.tc"))) {
            final AnalyticsConnector bridge = (AnalyticsConnector) AppRegistry.getInstance().get(AnalyticsConnector.class);
            if (Log.isLoggable("FirebaseMessaging", 3)) {
              Log.d("FirebaseMessaging",
                  "Received event with track-conversion=true. Setting user property and reengagement event");
            }
            if (bridge != null) {
              final String campaignId = analyticsData.getString("google.c.a.c_id");
              final AnalyticsConnector bridgeImpl = bridge;
              // The _ln user property needs both rule checks, but the _cmp campaign event below is
              // logged whenever the connector is present.
              if (AnalyticsRules.isOriginAllowed("fcm") && AnalyticsRules.isUserPropertyAllowed("fcm", "_ln")) {
                bridgeImpl.setUserProperty("fcm", "_ln", campaignId);
              }
              final Bundle campaignBundle = new Bundle();
              campaignBundle.putString("source", "Firebase");
              campaignBundle.putString("medium", "notification");
              campaignBundle.putString("campaign", campaignId);
              bridgeImpl.logEvent("fcm", "_cmp", campaignBundle);
            } else {
              g0_2.p("FirebaseMessaging",
                  "Unable to set user property for conversion tracking:  analytics library is missing");
            }
          } else if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Received event with track-conversion=false. Do not set user property");
          }
        }
        // The _no event is logged for every accepted open, whether or not conversion tracking was
        // requested.
        MessagingEvents.logNotificationEvent(analyticsData, "_no");
      }
    }
  }

  /**
   * The kind 2 hooks other than pause and resume only reject a null argument; Kotlin's
   * checkNotNullParameter throws on null.
   */
  private final void handleCreateEventNoBundle(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  /**
   * Wall clock milliseconds are stored here and nowhere else in this class; the resume hook
   * compares against this value.
   */
  private final void handlePauseHook(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    ((PreferenceStorage) ((PaperOverwriteAction) data).lastActiveTime).store(System.currentTimeMillis());
  }

  /**
   * Starts a new session when the time since the last pause exceeds timeoutMillis. For example,
   * with a timeout of 1800000, a stored 1000000 and now 2900000, the gap is 1900000, so the
   * counter goes up and every action runs. Resume itself never updates the last-active time.
   */
  private final void handleResumeHook(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    final long currentTimeMillis = System.currentTimeMillis();
    final PaperOverwriteAction action = (PaperOverwriteAction) data;
    final PreferenceStorage sessionCounter = (PreferenceStorage) action.sessionCount;
    final PreferenceStorage lastActiveStore = (PreferenceStorage) action.lastActiveTime;
    final Object lastActiveTime = lastActiveStore.readOrDefault(lastActiveStore.cache);
    Intrinsics.checkNotNullExpressionValue(lastActiveTime, "get(...)");
    // A new session starts once the app was inactive for longer than the timeout
    if (currentTimeMillis - ((Number) lastActiveTime).longValue() > action.timeoutMillis) {
      // Incremented before the loop, so every action sees the new count.
      sessionCounter.store(((Number) sessionCounter.readOrDefault(sessionCounter.cache)).intValue() + 1);

      for (Object item : (ArrayList<?>) action.actions) {
        final TaggedValue entry = (TaggedValue) item;
        final Object sessionValue = sessionCounter.readOrDefault(sessionCounter.cache);
        Intrinsics.checkNotNullExpressionValue(sessionValue, "get(...)");
        final int sessionCount = ((Number) sessionValue).intValue();
        final int index = entry.index;
        final Object value = entry.value;
        // The entry's index picks the action: 0 invalidates a feed, 1 runs the controller's task
        // through its DecorationSpec, 2 submits a DelegatingAction with code 19 to the recorder's
        // executor, and any other index treats the value as a VersionRepository.
        switch (index) {
          case 0:
            ((FeedSource) value).invalidate();
            break;

          case 1: {
            final SessionTriggerController controller = (SessionTriggerController) value;
            final DecorationSpec timerHost = controller.decorationSpec;
            final app.metrics2.MetricsTask presenter = controller.categoryInteractor;
            timerHost.execute(presenter, presenter.getClass());
            break;
          }

          case 2: {
            final MetricsRecorder recorder = (MetricsRecorder) value;
            final TaskExecutor runner = (TaskExecutor) recorder.bg.source;
            runner.submit(new DelegatingAction(19, recorder), null, null);
            break;
          }

          default: {
            final VersionRepository repository = (VersionRepository) value;
            // Example: a count of 1 skips this block; from 2 on, firstLaunch is cleared and
            // versionChanged is recomputed.
            if (sessionCount > 1) {
              repository.firstLaunch.set(false);
              repository.versionChanged.set(repository.isVersionChanged());
            }
            break;
          }
        }
      }
    }
  }

  private final void handleSaveStateHook(final Activity activity, final Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  private final void handleDestroyHook(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  private final void handleStartHook(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  private final void handleStopHook(final Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
