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

    public AutoUpdateController() {
    }

    /** Downloads and stores the papers of the given content version; suspends until both are done. */
    @SuppressWarnings("unchecked")
    public Object download(long version, Continuation<? super Unit> continuation) {
        return ((Function2<Long, Continuation<? super Unit>, Object>) papersDownloader).invoke(version, continuation);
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
