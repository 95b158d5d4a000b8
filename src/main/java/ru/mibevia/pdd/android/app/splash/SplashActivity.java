/*
 * Runs at app start and decides where to go. It starts a background warm-up thread and then checks
 * the stored update info. A forced update ("F") recorded for the current version name sends the
 * user to NotSupportedActivity and finishes the splash. Otherwise it forces a Russian locale,
 * records today's date, increments the launch counters, and picks Dashboard when the introduction
 * is done or Introduction when it is not. Changelog preferences decide whether ChangelogActivity
 * is stacked on top of that target before Router.proceed runs.
 */
package ru.mibevia.pdd.android.app.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import app.anim.KeyframeGroup;
import app.base.BaseActivity;
import app.dictionary.cache.DictionaryRegistry;
import app.di4.ServiceLocator;
import app.interop.ComponentWrapper;
import app.ratedialog.RatePromptState;
import app.ui.theme.AppComponents;

import com.norlavia.android.versiontracker.NotSupportedActivity;
import com.norlavia.android.versiontracker.NotificationModule;
import com.norlavia.android.versiontracker.VersionTracker;

import di.component.AppServiceLocator;

import io.sentry.config.ConfigValue;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import launch.DateStore;
import launch.LaunchCount;
import launch.LaunchCounter;

import kotlin.reflect.KProperty;

import routing.Router;

import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.introduction.ui.IntroductionActivity;

import app.delegates2.ScopeRegistry;

import app.screen.ScreenUtils;

import startup.Warmup;

/**
 * start activity
 */
public class SplashActivity extends BaseActivity {

    /**
     * These fields are initialized when the object is constructed. If ConfigValue.appXScope is
     * null at that point, the two field reads of it throw NullPointerException, because there is
     * no explicit check here.
     */
    public final AppComponents launchStats = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    public final NotificationModule versionTracker = (NotificationModule) ScopeRegistry.resolve(NotificationModule.class);
    public final ServiceLocator appPrefs = ConfigValue.appXScope.getIntroStore();
    public final LaunchCounter launchCounter = (LaunchCounter) ScopeRegistry.resolve(LaunchCounter.class);
    public final ErrorTrackerFactory appState = (ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class);
    public final AppServiceLocator dateStore = ConfigValue.appXScope.authHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap entries = DictionaryRegistry.caches;
        // The warm-up runs on a separate thread concurrently with the rest of onCreate and is
        // never joined.
        Warmup warmup = new Warmup(4);
        new Thread(warmup).start();
        VersionTracker versionTracker = this.versionTracker.versionTracker;
        // The intent is built in advance but started only in the forced-update branch.
        Intent intent = new Intent(this, NotSupportedActivity.class).setFlags(268468224);
        SharedPreferences prefs = versionTracker.preferences;
        boolean sameVersion = prefs.getString("update_for_version", "").equals(versionTracker.versionName);
        // A forced update for the current version blocks the app
        if (sameVersion && prefs.getString("update_type", "").equals("F")) {
            startActivity(intent);
            // Window animations are cleared before finish(), so leaving the splash for the
            // blocking screen is not animated.
            getWindow().setWindowAnimations(0);
            finish();
        } else {
            Configuration config = getResources().getConfiguration();
            // Sets Russian as the JVM default locale and on the resources configuration, before
            // any routing happens.
            Locale locale = new Locale("ru");
            Locale.setDefault(locale);
            config.setLocale(locale);
            createConfigurationContext(config);

            RatePromptState store = this.launchStats.getStore();

            LaunchCounter counterHolder = this.launchCounter;
            LaunchCount launchCount = counterHolder.counter;

            LocalDate localDate = LocalDate.now();

            DateStore jsonStorage = this.dateStore.getJsonStorage();
            ComponentWrapper wrapper = jsonStorage.wrapper;
            KProperty[] prop = DateStore.PROPERTIES;
            KProperty p = prop[0];

            // Today's date is written only when it differs from the stored one, so a second launch
            // on the same day skips the write.
            boolean dateEqual = localDate.equals((LocalDate) wrapper.getValue(jsonStorage, p));

            if (!dateEqual) {
                ComponentWrapper dateWrapper = jsonStorage.wrapper;
                prop = DateStore.PROPERTIES;
                KProperty p2 = prop[0];
                dateWrapper.setValue(jsonStorage, p2, localDate);
            }

            // An in-memory count of 0 is seeded from the persisted "count_launches" read through
            // store.lock. Example: stored 5 gives a counter of 5, which becomes 6 after the
            // increment below.
            if (launchCount.getCount() == 0) {
                int v = ((SharedPreferences) store.lock.a).getInt("count_launches", 0);
                LaunchCount wrapperCounter = counterHolder.counter;
                prop = LaunchCount.PROPERTIES;
                wrapperCounter.storage.set(wrapperCounter, prop[0], v);
            }

            // The read and write of "count_launches" are done under the holder's lock, so they do
            // not interleave with other code that synchronizes on the same holder.
            synchronized (store.prefsHolder) {
                int v = ((SharedPreferences) store.prefsHolder.a).getInt("count_launches", 0);
                ((SharedPreferences) store.prefsHolder.a).edit().putInt("count_launches", v + 1).apply();
            }

            // The in-memory counter is incremented on every non-blocked launch, so a first launch
            // with nothing stored yields 1.
            int newCount = launchCount.getCount() + 1;
            launchCount.storage.set(launchCount, LaunchCount.PROPERTIES[0], newCount);

            // When the introduction flag is absent it reads as false, so a fresh install is routed
            // to IntroductionActivity.
            boolean havInt = this.appPrefs.getPreferencesStore().preferences
                    .getBoolean("introduction_have_introduced", false);

            Intent router;
            if (havInt) {
                Intent intent2 = getIntent();
                Set<String> categories = intent2.getCategories();
                boolean browsable = false;
                // The extra flags are added only when the launching intent carries the BROWSABLE
                // category, as when the app is opened from a link.
                if (categories != null && categories.contains("android.intent.category.BROWSABLE")) {
                    browsable = true;
                }
                router = new Intent(this, DashboardActivity.class);
                ScreenUtils.putStartTimeExtra(router);
                router.addFlags(67108864);
                if (browsable) {
                    router.addFlags(268468224);
                }
            } else {
                router = new Intent(this, IntroductionActivity.class);
            }

            KeyframeGroup keyframeGroup = KeyframeGroup.instance;
            if (keyframeGroup == null) {
                keyframeGroup = new KeyframeGroup();
                KeyframeGroup.instance = keyframeGroup;
            }

            String prefsName = "changelog";
            SharedPreferences changelogPrefs = getSharedPreferences(prefsName, 0);
            ErrorTrackerFactory appState = this.appState;
            CompositeErrorTracker composite = appState.composite;
            Objects.requireNonNull(composite);

            // A stored 0 means no version has been recorded, so 197 is written. The local variable
            // still holds 0, which makes the changelog check below false on this launch, so a
            // fresh install never sees the changelog.
            int version = changelogPrefs.getInt("version", 0);
            if (version == 0) {
                int versionCode = 197;
                changelogPrefs.edit().putInt("version", versionCode).apply();
            }

            // This is the same test as in ChangelogActivity. When it holds (for example, stored
            // 190), the target is started beneath ChangelogActivity in a single startActivities
            // call; otherwise only the target is opened.
            if (version > 0 && 197 > version) {
                Intent changelogIntent = new Intent(this, ChangelogActivity.class);
                startActivities(new Intent[]{router, changelogIntent});
            } else {
                Router activityRouter = new Router(this);
                activityRouter.openIntent(router);
            }

            // proceed() runs on both branches, after the target has been opened.
            Router activityRouter = new Router(this);
            activityRouter.proceed();
        }
    }
}
