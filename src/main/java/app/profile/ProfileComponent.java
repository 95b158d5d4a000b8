/*
 * Builds and holds the profile feature's dependencies from app-wide services. It creates a cache
 * over the "profile.cache" preferences file, a category interactor, the daily push controller, two
 * stores over the default preferences, and a SwitchHolder that joins the cache to a network path.
 * All wiring happens in the constructor, with no later setup step. The network path runs a
 * ConnectivityChecker through a ResponseMapper whose JsonBodyParser variant 0 decodes a
 * DataResponse of Profile. On first run the constructor also settles the daily push time and
 * writes it to the default preferences.
 */
package app.profile;

import android.content.SharedPreferences;

import answers.AnswerShuffleStorage;

import app.analytics6.ErrorTracker;

import app.autoupdate.papers.AutoUpdateController;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.holder.ComponentHolder;

import app.identity.IdentifierProvider;

import app.links.ValueSupplier;

import app.net.result.ResultChecker;

import app.prefs.PreferenceStorage;
import app.prefs.PrimitivePreference;

import app.queue.ConnectivityChecker;

import app.settings3.AppPreferences;

import category.CategoryInteractor;

import app.delegates2.Component;

import kotlin.jvm.internal.Intrinsics;

import localdata.LocalDataSource;

import network.response.ResponseMapper;

import ru.mibevia.pdd.android.app.core.App;

import app.ui.binding.PreferencesHolder;

import app.visits.LastDateVisitedStorage;

public final class ProfileComponent implements Component
{
    public final LocalDataSource dataSource;
    /**
     * Built on the private "profile.cache" preferences and json. The same instance is handed to
     * profileManager, so the two share one cache.
     */
    public final Analytics profileCache;
    public final CategoryInteractor prefsManager;
    /**
     * The AutoUpdateController is filled field by field in the constructor, including its push
     * hour, push minute and user-set flag preferences.
     */
    public final AutoUpdateController pushScheduler;
    public final PreferencesHolder timeStore;
    public final AnswerShuffleStorage visitStore;
    public final SwitchHolder profileManager;
    /** The same objects, under the names some screens read them by. */
    public final CategoryInteractor categoryInteractor;
    public final SwitchHolder switchHolder;
    public final AnswerShuffleStorage answerShuffleStorage;
    
    public ProfileComponent(final App context, final ComponentHolder componentHolder, final IdentifierProvider identifierProvider, final ErrorTracker errorTracker, final LocalDataSource dataSource, final kotlinx.serialization.json.Json json, final SharedPreferences defaultSP, final AppPreferences sharedPrefsManager, final LastDateVisitedStorage lastDateVisitedStorage) {
        Intrinsics.checkNotNullParameter(componentHolder, "httpBox");
        Intrinsics.checkNotNullParameter(identifierProvider, "deviceIdManager");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(defaultSP, "sharedPrefs");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(lastDateVisitedStorage, "lastDateVisitedStorage");
        this.dataSource = dataSource;
        // Mode 0 is Context.MODE_PRIVATE, so the cache file is readable only by this app.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("profile.cache", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.profileCache = new Analytics(sharedPreferences, json);
        this.prefsManager = new CategoryInteractor(sharedPrefsManager);
        final ValueSupplier valueSupplier = new ValueSupplier(5);
        Intrinsics.checkNotNullParameter(defaultSP, "sharedPrefs");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
        Intrinsics.checkNotNullParameter(lastDateVisitedStorage, "lastDateVisitedStorage");
        // The controller takes no constructor arguments, and every field it needs is assigned in
        // the lines that follow. A new dependency must be set here as well.
        final AutoUpdateController controller = new AutoUpdateController();
        controller.context = context;
        controller.sharedPrefsManager = sharedPrefsManager;
        controller.errorTracker = errorTracker;
        controller.valueSupplier = valueSupplier;
        controller.lastDateVisitedStorage = lastDateVisitedStorage;
        controller.notifier = androidx.core.app.NotificationManagerCompat.from(context);
        // Hour and minute live under separate keys, and a stored time counts only when both keys
        // exist.
        final PreferenceStorage preferenceStorage = new PrimitivePreference(defaultSP, "daily_push_hour", null, 2);
        controller.pushHour = preferenceStorage;
        final PreferenceStorage preferenceStorage2 = new PrimitivePreference(defaultSP, "daily_push_minute", null, 2);
        controller.pushMinute = preferenceStorage2;
        final PreferenceStorage primitivePreference = new PrimitivePreference(defaultSP, "is_time_set_by_user", null, 0);
        controller.timeSetByUser = primitivePreference;
        final boolean hasStoredTime = defaultSP.contains("daily_push_hour") && defaultSP.contains("daily_push_minute");
        // Seeds the user-set flag only when its key is missing, taking hasStoredTime as the value.
        // A device that already has a saved hour and minute is therefore treated as having chosen
        // that time.
        if (!defaultSP.contains("is_time_set_by_user")) {
            primitivePreference.store(hasStoredTime);
        }
        // picks a random push time between 17:00 and 19:59 when none was chosen
        if (!(Boolean) primitivePreference.readOrDefault(null) && !hasStoredTime) {
            // The range is fixed at 17..19, so it is never empty and its last value, 19, is below
            // Integer.MAX_VALUE. Only the first nextInt branch runs, as nextInt(17, 20), which
            // gives an hour from 17 to 19.
            final kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(17, 19);
            if (range.isEmpty()) {
                throw new IllegalArgumentException("Cannot get random in empty range: " + range);
            }
            final int hour = range.getLast();
            final int pushHour;
            if (hour < Integer.MAX_VALUE) {
                pushHour = kotlin.random.Random.Default.nextInt(17, hour + 1);
            }
            else {
                pushHour = kotlin.random.Random.Default.nextInt(16, hour) + 1;
            }
            preferenceStorage.store(pushHour);
            // The user-set flag stays false. On the next run both time keys exist, so
            // hasStoredTime is true and the drawn time is kept rather than drawn again.
            preferenceStorage2.store(kotlin.random.Random.Default.nextInt(60));
        }
        this.pushScheduler = controller;
        this.timeStore = new PreferencesHolder(defaultSP, 4);
        this.visitStore = new AnswerShuffleStorage(defaultSP, 0);
        // profileManager reuses the profileCache above. The ResponseMapper pairs JsonBodyParser
        // variant 0 (DataResponse of Profile) with ResultChecker(1). The ConnectivityChecker also
        // receives the http holder, identifier provider, error tracker and data source.
        this.profileManager = new SwitchHolder(this.profileCache, new ConnectivityChecker(componentHolder, identifierProvider, errorTracker, dataSource, new ResponseMapper(new JsonBodyParser(json, 0), new ResultChecker(1), 1)));
        this.categoryInteractor = this.prefsManager;
        this.switchHolder = this.profileManager;
        this.answerShuffleStorage = this.visitStore;
    }
}
