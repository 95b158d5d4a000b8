/*
 * Builds the shared object graph that is handed to the rest of the app. The constructor
 * null-checks some of its inputs, stores the passed-in services in public final fields, and
 * creates the few objects it owns itself. Construction order matters: TaskRunner receives the
 * container before the catalog fields are set. The single LessonCatalog instance is shared by data
 * and by the Navigator, so both see the same cache.
 */
package app.di;

import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics5.Analytic;

import app.delegates.TaggedDelegate;

import app.di3.AnalyticsContainerDelegate;

import app.dispatch2.Analytics;

import app.images2.AppDatabase;
import app.lesson.model.LessonCatalog;

import app.lesson2.LessonHolder;

import app.shared.SlotHolder;

import app.tasks.AppServices;

import app.tasks3.TaskRunner;

import app.autoupdate.papers.MultiTask;

import buffers.BundleHelper;

import app.versions.LocalizedResources;

import navigation.Navigator;

import app.delegates2.Component;

import cookies.CookieStore;

import kotlin.jvm.internal.Intrinsics;

public final class DependencyContainer implements Component {
    public final Analytic analytics;
    public final LessonHolder clock;
    public final CookieStore alrevioCookieManager;
    public final SlotHolder asyncBag;
    public final BundleHelper bufferPool;
    public final AppServices dbBackground;
    public final f3_2 themeRepository;
    public final Analytics localeProvider;
    public final Navigator httpClient;
    public final String userAgentSuffix;
    public final LocalizedResources storage;
    public final TaggedDelegate quantityStringParser;
    public final TaskRunner sessionHolder;
    /** The lessons catalog, read from the app database. */
    public final LessonCatalog data;

    public DependencyContainer(
        AppDatabase appDatabase,
        AppServices dbBg,
        AppServices bg,
        LocalizedResources storage,
        TaggedDelegate quantityStringParser,
        LessonHolder clock,
        CookieStore alrevioCookieManager,
        f3_2 themeRepository,
        AnalyticsContainerDelegate analytics,
        SharedPreferences sharedPreferences,
        String appendUserAgent,
        Analytics localeProvider,
        SlotHolder asyncBag
    ) {
        // Each check throws a NullPointerException that names the parameter. appDatabase, storage,
        // clock and localeProvider are not checked and can arrive null.
        Intrinsics.checkNotNullParameter(dbBg, "dbBg");
        Intrinsics.checkNotNullParameter(bg, "bg");
        Intrinsics.checkNotNullParameter(quantityStringParser, "quantityStringParser");
        Intrinsics.checkNotNullParameter(alrevioCookieManager, "alrevioCookieManager");
        Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(appendUserAgent, "appendUserAgent");
        Intrinsics.checkNotNullParameter(asyncBag, "asyncBag");
        
        this.dbBackground = dbBg;
        this.storage = storage;
        this.quantityStringParser = quantityStringParser;
        this.clock = clock;
        this.alrevioCookieManager = alrevioCookieManager;
        this.themeRepository = themeRepository;
        this.analytics = analytics;
        // The suffix is stored exactly as given, with no separator added and no check on its text.
        this.userAgentSuffix = appendUserAgent;
        this.localeProvider = localeProvider;
        this.asyncBag = asyncBag;
        
        // The container owns this helper, and each container instance creates its own rather than
        // receiving one by injection.
        this.bufferPool = new BundleHelper(0);

        // TaskRunner gets this container while the constructor is still running, before data and
        // httpClient are assigned. If TaskRunner reads those fields during its own construction,
        // it sees null.
        this.sessionHolder = new TaskRunner(1, this);
        // This must be created before httpClient below, which wraps this same instance.
        this.data = new LessonCatalog(appDatabase);

        // The lazy catalog handle LearningActivity clears on finish: the same LessonCatalog as
        // `data` (the one the lessons screen reads), so the clear empties the shown cache.
        this.httpClient = new Navigator(this.data);
    }

}
