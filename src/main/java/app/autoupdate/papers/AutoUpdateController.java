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

    public AutoUpdateController() {
    }

    /** Downloads and stores the papers of the given content version; suspends until both are done. */
    @SuppressWarnings("unchecked")
    public Object download(long version, Continuation<? super Unit> continuation) {
        return ((Function2<Long, Continuation<? super Unit>, Object>) papersDownloader).invoke(version, continuation);
    }
}
