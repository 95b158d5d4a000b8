package app.autoupdate.papers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged holder of several roles: the papers repository of the content update worker (the
 * download of one papers version) and the daily return-user push scheduler's settings.
 */
public class AutoUpdateController {

    /**
     * The download of one papers version, a {@code suspend (Long) -> Unit} that loads the papers of
     * that version and overwrites the papers database with them; set by the graph that builds the
     * update worker.
     */
    public Object papersDownloader;

    /**
     * Papers repository role (PaperDownloadCoroutine): the runner that times each step under its
     * name, the content analytics its failures are tracked on, and what the download step works
     * with: the app context (the papers database of the version is a file of it), the API's http box
     * and the JSON the answers are read with.
     */
    public timing.TaskTimeMeasurer runner;
    public contentanalytics.ContentAnalytics analytics;
    public app.holder.ComponentHolder httpBox;
    public kotlinx.serialization.json.Json json;

    /**
     * Daily push role (the profile's push scheduler): the app context, the preferences managers,
     * the error tracker, the visit storage and the notifier it works with, and the stored push
     * time (hour, minute) with the flag telling whether the user chose it.
     */
    public Object context;
    public Object sharedPrefsManager;
    public Object errorTracker;
    public Object valueSupplier;
    public Object lastDateVisitedStorage;
    public Object notifier;
    public Object pushHour;
    public Object pushMinute;
    public Object timeSetByUser;

    /**
     * Papers list role (PapersPresenter, PapersSpanLookup): the list's adapter and, per row kind
     * (header, passed paper, failed paper, plain paper), its view holder creator and binder.
     */
    public Object adapter;
    public Object headerCreator;
    public Object headerBinder;
    public Object passedCreator;
    public Object passedBinder;
    public Object failedCreator;
    public Object failedBinder;
    public Object paperCreator;
    public Object paperBinder;

    /**
     * Event upload role (datatransport's Uploader, read by app/scheduling: ConnectivityRetryRunnable,
     * EventQuery, EventRetryTask, QuestionLoader): the lock around the event store, the event
     * store, the scheduler of the next upload attempt and the clock of the next request time.
     */
    public Object guard;
    public Object eventStore;
    public Object workScheduler;
    public Object clock;
    /** Event upload role: datatransport's uploader, which sends a context's pending events to its backend. */
    public Object uploader;

    public AutoUpdateController() {
    }

    /**
     * Event upload role: sends the pending events of the transport context to its backend and
     * records the outcome (datatransport's Uploader.logAndUpdateState; the retry runnable calls it
     * when a network is connected).
     */
    public void upload(com.google.android.datatransport.runtime.TransportContext transportContext, int attemptNumber) {
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) uploader)
                .logAndUpdateState(transportContext, attemptNumber);
    }

    /** Downloads and stores the papers of the given content version; suspends until both are done. */
    @SuppressWarnings("unchecked")
    public Object download(long version, Continuation<? super Unit> continuation) {
        return ((Function2<Long, Continuation<? super Unit>, Object>) papersDownloader).invoke(version, continuation);
    }

    /**
     * Daily push role: whether the daily return-user push is on (the "RETURN_USER_DAILY" preference
     * of the app preferences, which PushSettingsTracker keeps in step with the daily channel).
     */
    public boolean isEnabled() {
        app.settings3.AppPreferences preferences = (app.settings3.AppPreferences) sharedPrefsManager;
        return (Boolean) preferences.returnUserDaily$delegate.getValue(preferences, app.settings3.AppPreferences.propertyDelegates[1]);
    }

    /**
     * Daily push role: the user leaves a screen (app.ui.theme.ThemeLifecycleCallbacks'
     * onActivityPaused): the return-user push is armed again, as at app start
     * (returnuser.ReturnUserDailyManager), when it is switched on.
     */
    public void pause() {
        if (isEnabled()) {
            schedule();
        }
    }

    /**
     * Daily push role: the day's return-user push has been handled (LocalizedResources' daily run,
     * used when the receiver fires before the user scope exists): arms the alarm for the next one,
     * as the receiver does on its other path.
     */
    public void markDone() {
        schedule();
    }

    /**
     * Daily push role: arms the alarm that wakes the return-user receiver ("action_user_return_daily")
     * at the stored push time (pushHour:pushMinute), today while that time is still ahead, else
     * tomorrow; an alarm armed earlier is replaced. The receiver arms the next one each time it
     * fires, the boot receiver after a restart, and the settings screen after the time changes.
     */
    public void schedule() {
        android.content.Context appContext = (android.content.Context) context;
        int hour = ((Number) ((app.prefs.PreferenceStorage) pushHour).read(null)).intValue();
        int minute = ((Number) ((app.prefs.PreferenceStorage) pushMinute).read(null)).intValue();
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.HOUR_OF_DAY, hour);
        next.set(java.util.Calendar.MINUTE, minute);
        next.set(java.util.Calendar.SECOND, 0);
        next.set(java.util.Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(java.util.Calendar.DAY_OF_YEAR, 1);
        }
        android.content.Intent intent = new android.content.Intent("action_user_return_daily");
        intent.setClassName(appContext, "ru.mibevia.pdd.android.app.core.notification.daily.ReturnUserReceiver");
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getBroadcast(appContext, 0, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) appContext.getSystemService(android.content.Context.ALARM_SERVICE);
        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
    }
}
