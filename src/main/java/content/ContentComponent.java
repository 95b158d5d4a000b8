package content;

import timing.TaskTimeMeasurer;
import remote.RemoteValuesProvider;

import remote.RemoteValuesProvider;

import tracking.AnalyticsTracker;
import app.analytics.EventSender;
import app.analytics5.Analytic;
import app.queue.ConnectivityChecker;
import app.shared.SlotHolder;
import articles.ArticleRepository;
import contentdao.ContentDao;
import errorreport.ErrorReporter;
import http.HttpBox;
import kotlinx.serialization.json.Json;
import modules.IndexedModule;
import ringsync.RingSync;
import scopes.AppScope;
import texts.ResourceTextProvider;
import threading.BackgroundDispatcher;
import wrappers.IndexedWrapper;

/**
 * The content component: holds the objects it is built with and hands them out to the app graph.
 */
public class ContentComponent implements holderfactories.HolderFactory {
    public final AppScope networkCoroutineScope;
    public final Json json;
    public final AnalyticsTracker tracker;
    public final ContentDao contentDao;
    public final ResourceTextProvider textProvider;
    public final RingSync ringSync;
    public final IndexedModule module16;
    public final IndexedWrapper remoteValuesWrapper;
    public final AppScope connectionScope;
    public final EventSender eventSender;
    public Analytic analytic;
    public Analytic providedAnalytic;
    public HttpBox httpBox;
    public HttpBox providedHttpBox;
    public BackgroundDispatcher backgroundDispatcher;
    public BackgroundDispatcher providedBackgroundDispatcher;
    public SlotHolder slotHolder;
    public SlotHolder providedSlotHolder;
    public ConnectivityChecker connectivityChecker;
    public HttpBox httpBox14;
    public RemoteValuesProvider remoteValuesProvider;
    public TaskTimeMeasurer taskTimeMeasurer;
    public Object preloadedComponent;
    public Object providedPreloadedComponent;

    public ContentComponent(AppScope networkCoroutineScope, Json json, AnalyticsTracker tracker, ContentDao contentDao, ResourceTextProvider textProvider, RingSync ringSync, IndexedModule module16, IndexedWrapper remoteValuesWrapper, AppScope connectionScope, EventSender eventSender) {
        this.networkCoroutineScope = networkCoroutineScope;
        this.json = json;
        this.tracker = tracker;
        this.contentDao = contentDao;
        this.textProvider = textProvider;
        this.ringSync = ringSync;
        this.module16 = module16;
        this.remoteValuesWrapper = remoteValuesWrapper;
        this.connectionScope = connectionScope;
        this.eventSender = eventSender;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized ErrorReporter getErrorReporter() {
        if (errorReporter == null) {
            errorReporter = new ErrorReporter();
        }
        return errorReporter;
    }

    public ErrorReporter errorReporter;

    /** Built on first use from this component's objects and kept. */
    public synchronized ArticleRepository getArticleRepository() {
        if (articleRepository == null) {
            articleRepository = new ArticleRepository();
        }
        return articleRepository;
    }

    public ArticleRepository articleRepository;

    /** The content auto-update's parts; the app graph sets the first four when it builds this. */
    public android.content.Context context;
    public pager.PagerHolder pagerHolder;
    public images.ImageCache imageCache;
    /** The updater that puts downloaded content into use; built once by the initializer provider. */
    public app.autoupdate.ContentUpdater contentUpdater;

    /** The content auto-update's preferences: the app's default preferences. */
    private android.content.SharedPreferences contentPreferences() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public autoupdate.ContentVersions contentVersions() {
        return new autoupdate.ContentVersions(contentPreferences(), json);
    }

    public autoupdate.ContentStorage contentStorage() {
        return new autoupdate.ContentStorage(contentPreferences());
    }

    public contentanalytics.ContentAnalytics contentAnalytics() {
        return new contentanalytics.ContentAnalytics(tracker);
    }

    /** The papers database of the auto-update. */
    public downloads.Downloader primaryDownloader() {
        return new downloads.Downloader("paper");
    }

    /** The rules database of the auto-update. */
    public downloads.Downloader secondaryDownloader() {
        return new downloads.Downloader("rules");
    }

    /** The used content versions (the app's version store). */
    public versions.VersionStore contentRepository() {
        return new versions.VersionStore(contentPreferences(), json);
    }

    /** The rules database pair: the used versions and the storage of the rules database files. */
    @Override
    public app.sync.SharedTaskHolder getTaskHolder() {
        return new app.sync.SharedTaskHolder(contentRepository(), 0, databaseFiles("rules"));
    }

    /** The tickets (papers) database pair: the used versions and the storage of its files. */
    @Override
    public app.images.MultiRoleAdapter getImageHolder() {
        return new app.images.MultiRoleAdapter(contentRepository(), 0, databaseFiles("paper"));
    }

    /** The files of one content database, in the app's databases directory (where the auto-update writes them). */
    private app.storage.FileStorage databaseFiles(String prefix) {
        return new app.storage.FileStorage(context.getDatabasePath(prefix).getParentFile(), prefix);
    }

    /** The answer shuffle setting a fresh papers database turns on. */
    public answers.AnswerShuffleStorage contentSettings() {
        return new answers.AnswerShuffleStorage(contentPreferences(), 0);
    }

}
