/*
 * Holds the app-wide objects built for one App. These are the database, a ComponentHolder made
 * from the app, database and analytics, two AppHelper instances, and an ImageAttachmentAdapter
 * scope built from the analytics and helper-based sources. createDebugMetaScreen combines that
 * shared scope with a caller's NavigationController.
 */
package scope;

import app.result.di.ImageAttachmentAdapter;

import com.google.android.gms.internal.measurement.f3_2;

import app.fragment.ComponentHolder;

import app.images2.AppDatabase;

import app.delegates2.Component;

import app.dispatch2.Analytics;

import helpers.AppHelper;

import navigation.NavigationController;

import app.core.ProxyHolder;

import ru.mibevia.pdd.android.app.core.App;

import search.SearchSource;

import app.versions.LocalizedResources;

import xq.j;

public final class AppComponent implements Component {
    public final AppDatabase dataModule;
    public final ComponentHolder networkModule;
    public final f3_2 serviceModule;
    public final AppHelper storage;
    public final AppHelper helper;
    public final ImageAttachmentAdapter scope;

    public AppComponent(App app, Analytics analytics, AppDatabase appDatabase, f3_2 eventLogger, AppHelper appHelper) {
        this.dataModule = appDatabase;
        this.serviceModule = eventLogger;
        this.storage = appHelper;
        this.networkModule = new ComponentHolder(app, appDatabase, analytics);
        // A second AppHelper is created from the app, separate from the one passed in and stored
        // as storage.
        this.helper = new AppHelper(app);
        LocalizedResources localizedResources = new LocalizedResources(appHelper);
        ProxyHolder proxyHolder = new ProxyHolder(8, appHelper);
        SearchSource searchSource = new SearchSource(4);
        // Each AppComponent builds its own scope, and every createDebugMetaScreen call reuses it.
        this.scope = new ImageAttachmentAdapter(analytics, localizedResources, proxyHolder, searchSource);
    }

    public final io.sentry.internal.debugmeta.c_2 createDebugMetaScreen(NavigationController navigationController) {
        j.e(navigationController, "activityRouter");
        ImageAttachmentAdapter imageAttachmentAdapter = this.scope;
        return new io.sentry.internal.debugmeta.c_2(imageAttachmentAdapter, navigationController);
    }
}
