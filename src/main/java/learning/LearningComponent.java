package learning;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import android.content.Context;
import answers.AnswerStore;
import app.analytics.EventSender;
import app.di2.TrackingErrorHandler;
import assets.AssetProvider;
import channels.NotificationChannelSpec;
import contextwrap.ContextAction;
import daos.DaoCache;
import dispatch.Dispatcher;
import handling.ContextHandler;
import kotlinx.serialization.json.Json;
import learningdata.LearningHistory;
import learningdata.LearningProgress;
import learningdata.LearningStats;
import lessons.LessonRepository;
import androidx.work.WorkManager;
import rating.RateAppResolver;
import reminders.ReminderScheduler;
import results.ResultAction;
import rings.PaidThemeRings;
import rings.RingUpdater;
import scopes.AppScope;
import share.ContextHelper;

/**
 * The learning component: holds the objects it is built with and hands them out to the app graph.
 */
public class LearningComponent implements app.delegates2.Component {
    public final Context context;
    public final Json json;
    public final WorkManager preferencesFactory;
    public final AppScope scope;
    public final AppScope networkCoroutineScope;
    public final AccountHolder accountHolder;
    public final AssetProvider assetProvider;
    public final ResultAction defaultAction;
    public final AnalyticsTracker tracker;
    public final TrackingErrorHandler learningErrorHandler;
    public final RateAppResolver sessionManager;
    public final ContextAction contextAction;
    public final NotificationChannelSpec serviceChannel;
    public final ContextHandler contextHandler;
    public final ContextHelper contextHelper;
    public final ResultAction settingsAction;
    public final EventSender eventSender;
    public Dispatcher lessonDispatcher;

    public LearningComponent(Context context, Json json, WorkManager preferencesFactory, AppScope scope, AppScope networkCoroutineScope, AccountHolder accountHolder, AssetProvider assetProvider, ResultAction defaultAction, AnalyticsTracker tracker, TrackingErrorHandler learningErrorHandler, RateAppResolver sessionManager, ContextAction contextAction, NotificationChannelSpec serviceChannel, ContextHandler contextHandler, ContextHelper contextHelper, ResultAction settingsAction, EventSender eventSender) {
        this.context = context;
        this.json = json;
        this.preferencesFactory = preferencesFactory;
        this.scope = scope;
        this.networkCoroutineScope = networkCoroutineScope;
        this.accountHolder = accountHolder;
        this.assetProvider = assetProvider;
        this.defaultAction = defaultAction;
        this.tracker = tracker;
        this.learningErrorHandler = learningErrorHandler;
        this.sessionManager = sessionManager;
        this.contextAction = contextAction;
        this.serviceChannel = serviceChannel;
        this.contextHandler = contextHandler;
        this.contextHelper = contextHelper;
        this.settingsAction = settingsAction;
        this.eventSender = eventSender;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized LearningProgress getLearningProgress() {
        if (learningProgress == null) {
            learningProgress = new LearningProgress();
        }
        return learningProgress;
    }

    public LearningProgress learningProgress;

    /** Built on first use from this component's objects and kept. */
    public synchronized LessonRepository getLessonRepository() {
        if (lessonRepository == null) {
            lessonRepository = new LessonRepository();
        }
        return lessonRepository;
    }

    public LessonRepository lessonRepository;

    /** Built on first use from this component's objects and kept. */
    public synchronized RingUpdater getRingUpdater() {
        if (ringUpdater == null) {
            ringUpdater = new RingUpdater();
        }
        return ringUpdater;
    }

    public RingUpdater ringUpdater;

    /** The paid theme rings over the learning graph's cached paid-themes DAO, built on first use. */
    public synchronized PaidThemeRings getCalriBexRings() {
        if (calriBexRings == null) {
            calriBexRings = new PaidThemeRings((paidthemesdb.DorneNoDao) getDaoCache().dorneNoDao);
        }
        return calriBexRings;
    }

    public PaidThemeRings calriBexRings;

    /** Built on first use from this component's objects and kept. */
    public synchronized AnswerStore getAnswerStore() {
        if (answerStore == null) {
            answerStore = new AnswerStore();
        }
        return answerStore;
    }

    public AnswerStore answerStore;

    /** Built on first use from this component's objects and kept. */
    public synchronized LearningStats getLearningStats() {
        if (learningStats == null) {
            learningStats = new LearningStats();
        }
        return learningStats;
    }

    public LearningStats learningStats;

    /** Built on first use from this component's objects and kept. */
    public synchronized LearningHistory getLearningHistory() {
        if (learningHistory == null) {
            learningHistory = new LearningHistory();
        }
        return learningHistory;
    }

    public LearningHistory learningHistory;

    /** Built on first use from this component's objects and kept. */
    public synchronized DaoCache getDaoCache() {
        if (daoCache == null) {
            daoCache = new DaoCache();
        }
        return daoCache;
    }

    public DaoCache daoCache;

    /** Built on first use from this component's objects and kept. */
    public synchronized ReminderScheduler getReminderScheduler() {
        if (reminderScheduler == null) {
            reminderScheduler = new ReminderScheduler();
        }
        return reminderScheduler;
    }

    public ReminderScheduler reminderScheduler;

}
