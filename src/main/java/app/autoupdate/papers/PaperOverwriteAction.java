package app.autoupdate.papers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;

/**
 * The app session controller: counts sessions in preferences and keeps the time the app was last
 * active; once the app was away longer than {@link #timeoutMillis}, the lifecycle observer starts a
 * new session and tells the registered {@link #listeners}. Paid-theme screens also keep their open
 * session here (theme, session id and the services that save it).
 */
public final class PaperOverwriteAction implements kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public final Context context;
    /** How long the app may stay inactive before the next start counts as a new session. */
    public final long timeoutMillis;
    /** The number of the current session. */
    public final PreferenceStorage sessionCounter;
    public final PreferenceStorage sessionCount;
    /** When the app was last active, in ms. */
    public final PreferenceStorage lastActiveTime;
    /** Told of each new session. */
    public final ArrayList<Object> listeners = new ArrayList<>();
    public final ArrayList<Object> actions = listeners;

    /** The open paid-theme session. */
    public Object themeId;
    public long sessionId;
    public long paper;
    public Object service;
    public Object dispatcher;
    public Object repository;
    public Object animator;

    public PaperOverwriteAction(Context context, SharedPreferences preferences, long timeoutMillis) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.sessionCounter = new PrimitivePreference(preferences, "session_counter", 0, 2);
        this.sessionCount = this.sessionCounter;
        this.lastActiveTime = new PrimitivePreference(preferences, "session_last_active_time", 0L, 3);
    }

    /** A paid-theme session: its theme, id and the services that save its progress. */
    public PaperOverwriteAction(Object themeId, long sessionId, Object service, Object repository) {
        this.context = null;
        this.timeoutMillis = 0L;
        this.sessionCounter = null;
        this.sessionCount = null;
        this.lastActiveTime = null;
        this.themeId = themeId;
        this.sessionId = sessionId;
        this.paper = sessionId;
        this.service = service;
        this.dispatcher = service;
        this.repository = repository;
        this.animator = repository;
    }

    /** The papers update's overwrite step: the papers repository, the version, its new database and the update time. */
    public AutoUpdateController owner;
    public ru.mibevia.pdd.content.autoupdate.data.paper.db.UpdatedPaperDatabase newPapersDatabase;
    public long updateTimestamp;

    /**
     * The overwrite step of the papers update ("autoupdate_papers_overwrite", after the download
     * step wrote the version's papers database).
     */
    public PaperOverwriteAction(AutoUpdateController owner, long timestamp,
            ru.mibevia.pdd.content.autoupdate.data.paper.db.UpdatedPaperDatabase newPapersDatabase, long updateTimestamp) {
        this.context = null;
        this.timeoutMillis = 0L;
        this.sessionCounter = null;
        this.sessionCount = null;
        this.lastActiveTime = null;
        this.owner = owner;
        this.paper = timestamp;
        this.newPapersDatabase = newPapersDatabase;
        this.updateTimestamp = updateTimestamp;
    }

    /**
     * Overwrite step: the new papers database of the version is complete; it is closed, so its file
     * is whole when the updater puts it into use at the next start.
     */
    @Override
    public Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        newPapersDatabase.close();
        return kotlin.Unit.INSTANCE;
    }
}
