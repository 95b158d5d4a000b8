package ru.mibevia.pdd.paid.themes.ui;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

import analytics.TrainingResultAnalytics;
import app.content.HtmlContentRepository;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.di2.AppComponent;
import app.main.MixedTaskHandler;
import app.nps4.CalriBexNpsPreferences;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;
import app.ui.theme.AppComponents;
import calribex.presenter.CalroToImagesRepository;
import dorneno.DorneNoComponent;
import dradezo.WebViewRef;
import io.sentry.config.ConfigValue;
import okhttp3.OkHttpClient;
import ru.mibevia.pdd.db.main.MainDatabase;

import app.dorneno.DorneNoFragment;
import app.dorneno.di.DorneNoUiScope;
import app.interop.DataSource;
import app.theme4.ThemeListener;
import app.theme4.ThemeMarker;

import dorneno.CalriBexRouter;

import host.ScreenHostActivity;

import kotlin.jvm.internal.Reflection;

import navigation.ActivityStarter;

/**
 * Hosts the paid themes list: puts {@link DorneNoFragment} into the content container, which
 * builds the themes screen from {@link #dorneNoUiScope} (the activity's graph, set before the
 * fragment's view is created). The paid themes router starts the next screens from this activity.
 */
public final class DorneNoActivity extends ScreenHostActivity implements DataSource, ThemeListener, ThemeMarker, ActivityStarter {

    /** Companion slot read by the screens that start this activity. */
    public static int defaultValue;

    public DorneNoUiScope dorneNoUiScope;

    public CalriBexRouter calriBexRouter;

    public DorneNoActivity() {
        super(Reflection.getOrCreateKotlinClass(DorneNoFragment.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calriBexRouter = new CalriBexRouter(this);
        dorneNoUiScope = createUiScope();
        // After recreation the restored fragment is reused, so none is stacked on top.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DorneNoFragment()).commit();
        }
    }

    /**
     * The paid themes screen's graph, from the app graph: the themes repository (ServiceContainer's
     * dorneNoRepository), the solving store over main.db's paid-theme DAOs (as DataMigration builds
     * it), the question images under the files folder, the app's plural texts (ru), the paid NPS
     * trigger and the device id with the JSON converter the back-press survey sends.
     */
    private DorneNoUiScope createUiScope() {
        AppComponent app = ConfigValue.appXScope;
        DorneNoComponent component = app.getDorneNoComponent();
        TrainingResultAnalytics analytics = new TrainingResultAnalytics(app.getAnalyticsDependencies().getAnalyticsContainer(), 4);
        MainDatabase database = app.mainDatabase;
        SharedTaskHolder solvingRepository = new SharedTaskHolder(new DelegatingAdapter(database.themeQuestionDao()),
                new ServiceHolder(database.calroToDao(), database.paperQuestionDao(), database.paperSessionDao()));
        HtmlContentRepository repository = (HtmlContentRepository) ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).dorneNoRepository.getValue();
        CalroToImagesRepository images = new CalroToImagesRepository(
                MixedTaskHandler.imageStore(new File(getFilesDir(), "paid_themes_images"), new ArrayList<>()), analytics, new OkHttpClient());
        ServiceHolder npsResolver = new ServiceHolder(new CalriBexNpsPreferences(component.sharedPreferences), app.getSessionNpsResolver(), app.getGlobalNpsStorage());
        return new DorneNoUiScope(analytics, images, solvingRepository, repository, ((AppComponents) ScopeRegistry.resolve(AppComponents.class)).localeHolder,
                new WebViewRef(null), AppServices.getInstance(), null, npsResolver, new WebViewRef(null), component.themeRequests);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
