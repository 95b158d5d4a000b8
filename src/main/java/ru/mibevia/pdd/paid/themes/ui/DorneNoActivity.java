package ru.mibevia.pdd.paid.themes.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.work.WorkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import activity.ActivityHelper;
import app.calroto.CalriBex;
import app.data.remote.ResponseConverter;
import app.net.result.ResultChecker;
import app.network4.NetworkConfig;
import campaign.CampaignItem;
import campaign.CampaignType;
import campaign.PaidThemeSkuStorage;
import com.norlavia.android.alrevio.interact.BgInteractor;
import db.insertion.EntityInserters;
import discount.DiscountNotificationScheduler;
import discount.NotificationDataStorage;
import dorneno.AnalyticsController;
import network.response.ResponseMapper;
import nps.NpsResolver;
import pager.PagerHolder;
import paidcontent.ContentCacheStorage;
import paidcontent.DorneNoRepository;
import persistence.ProductStorage;
import pingpong.PingPongInteractor;
import routing.ActivityRouter;
import ru.mibevia.pdd.billing.interact.GooglePlayBillingInteractor;
import ru.mibevia.pdd.paid.themes.ui.list.DorneNoListController;
import ru.mibevia.pdd.paid.themes.ui.list.PaidThemesListWidget;
import task.TaskEnvironment;
import toolbar.ToolbarWidget;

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

    /**
     * The list's controller (DispatchingCallback kind 0 asks for it with the list's views): the first
     * commit's DorneNoListController over this screen's billing client (the purchase flow starts from
     * this activity), the paid themes server (the store's purchases as the receipt), the list's image
     * and solving stores, and the store products of the themes main.db holds (each sold theme's id, as
     * the start's sync stored them; no bundle).
     */
    public DorneNoListController createListController(Toolbar toolbar, Lifecycle lifecycle, PagerHolder listHolder,
            TextView buyButton, CalroToImagesRepository images, SharedTaskHolder solvingRepository, TrainingResultAnalytics analytics) {
        AppComponent app = ConfigValue.appXScope;
        ContentCacheStorage cache = new ContentCacheStorage();
        DorneNoRepository repository = new DorneNoRepository(((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox,
                app.deviceIdManager, new ResponseMapper(new ResponseConverter(app.json, 0), new ResultChecker(0), 0), cache, app.mainDatabase);
        List<CampaignItem> products = new ArrayList<>();
        List<String> productIds = new ArrayList<>();
        for (Object theme : new DelegatingAdapter(new EntityInserters(app.mainDatabase)).getAllDorneNo()) {
            String productId = ((CalriBex) theme).getSkuId();
            if (productId != null) {
                products.add(new CampaignItem(productId));
                productIds.add(productId);
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        GooglePlayBillingInteractor billing = new GooglePlayBillingInteractor(this, new ProductStorage(),
                retry -> handler.postDelayed(retry::invoke, 30000L), productIds,
                new com.norlavia.android.bg.BgInteractor(Executors.newSingleThreadExecutor()), lifecycle, event -> { });
        SharedPreferences preferences = getSharedPreferences("paid_themes", MODE_PRIVATE);
        // Opened under the regular prices, so the discount reminder is scheduled (a day later).
        return new DorneNoListController(new ToolbarWidget(toolbar, this), lifecycle, billing, new PaidThemesListWidget(listHolder, buyButton),
                new PingPongInteractor(), repository, images, solvingRepository,
                new PaidThemeSkuStorage(Collections.singletonMap(CampaignType.REGULAR, products), Collections.emptyMap()), cache,
                new BgInteractor(new TaskEnvironment(Executors.newSingleThreadExecutor()), lifecycle), calriBexRouter,
                new AnalyticsController(analytics), new ActivityHelper(2, getApplicationContext()), new ActivityRouter(this),
                CampaignType.REGULAR, new DiscountNotificationScheduler(WorkManager.getInstance(this), 24),
                new NotificationDataStorage(preferences), getStateRegistry(), null, new NpsResolver(preferences), true);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
