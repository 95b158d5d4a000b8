/*
 * Lazily builds and caches the app's shared services from one Context: a Json configuration, a
 * service locator over several SharedPreferences files, a dependency provider, an image cache
 * provider and a slot holder. Each getter uses double-checked locking on a volatile field with
 * this object as the lock, so each value is built at most once even under concurrent calls.
 * Getters build what they depend on first: getCache needs getStorage, which needs getConfig, and
 * getImageCache needs getCache. Nested calls take the same lock again, which Java monitors allow.
 */
package app.imagecache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.db.theme2.DbQueryHandler;

import app.shared.SlotHolder;

import di.component.AppServiceLocator;

import injection.DependencyProvider;

import xq.j;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class AppComponents {

    /**
     * Holds the Json built by getConfig. It is volatile so that a reader outside the lock sees a
     * fully published value.
     */
    public volatile Json lazyCacheConfig;
    public volatile DependencyProvider cache;
    public volatile AppServiceLocator storage;
    public volatile SlotHolder dataStore;
    public volatile ImageCacheProvider cacheProvider;
    public final Context appContext;
    /**
     * Not volatile, because it is read and written only inside getStorage's lock, where it is
     * cached after the first lookup.
     */
    public SharedPreferences defaultPrefs;

    public AppComponents(Context context){
        this.appContext = context;
    }

    public final AppServiceLocator getStorage() {
        // The first check, without the lock, keeps later calls cheap. The second check, inside the
        // lock, stops two threads that both saw null from building the locator twice.
        if (this.storage == null) {
            synchronized (this) {
                if (this.storage == null) {
                    // The config is built first, by getConfig, which takes the same lock again.
                    Json config = this.getConfig();
                    SharedPreferences defaultPreferences = this.defaultPrefs;
                    if (defaultPreferences == null) {
                        Context defaultContext = this.appContext;
                        j.e(defaultContext, "context");
                        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(defaultContext);
                        j.d(defaultPreferences, "getDefaultSharedPreferences(...)");
                        this.defaultPrefs = defaultPreferences;
                    }

                    Context context = this.appContext;
                    j.e(context, "context");
                    // Named preference files are opened in mode 0, the private mode.
                    SharedPreferences ringStoragePrefs = context.getSharedPreferences("ring_storage_preferences", 0);
                    j.d(ringStoragePrefs, "getSharedPreferences(...)");
                    context = this.appContext;
                    j.e(context, "context");
                    SharedPreferences zenbebexPrefs = context.getSharedPreferences("zenbebex", 0);
                    j.d(zenbebexPrefs, "getSharedPreferences(...)");
                    // The default preferences were cached just above, so this second lookup finds
                    // them set, and the same instance reaches the locator twice, as its second and
                    // fifth arguments.
                    defaultPreferences = this.defaultPrefs;
                    if (defaultPreferences == null) {
                        context = this.appContext;
                        j.e(context, "context");
                        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                        j.d(defaultPreferences, "getDefaultSharedPreferences(...)");
                        this.defaultPrefs = defaultPreferences;
                    }

                    Context recommenderContext = this.appContext;
                    j.e(recommenderContext, "context");
                    SharedPreferences recommenderPrefs = recommenderContext.getSharedPreferences("recommender_preferences", 0);
                    j.d(recommenderPrefs, "getSharedPreferences(...)");
                    context = this.appContext;
                    j.e(context, "context");
                    j.d(context.getSharedPreferences("profile.cache", 0), "getSharedPreferences(...)");
                    // Published only once the locator is fully built, so other threads never see a
                    // half-made one.
                    this.storage = new AppServiceLocator(config, this.defaultPrefs, ringStoragePrefs, zenbebexPrefs, defaultPreferences, recommenderPrefs);
                }
            }
        }
        return this.storage;
    }

    public final Json getConfig() {
        if (this.lazyCacheConfig == null){
            synchronized (this) {
                if (this.lazyCacheConfig == null){
                    // Derives a new Json from Json.Default, with DbQueryHandler passed as the
                    // configuration step.
                    this.lazyCacheConfig = JsonKt.Json(Json.Default, new DbQueryHandler(23));
                }
            }
        }
        return this.lazyCacheConfig;
    }

    public final DependencyProvider getCache() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    // Calls getStorage first, so the locator and its preferences exist before the
                    // dependency provider receives its session storage.
                    this.cache = new DependencyProvider(this.appContext, this.getStorage().getSessionStorage());
                }
            }
        }
        return this.cache;
    }

    /** The scope's service locator, as the component factories read it (the one getStorage() builds). */
    public final AppServiceLocator context() {
        return getStorage();
    }

    /** The preceding scope's settings: the dependency provider getCache() builds. */
    public final DependencyProvider settings() {
        return getCache();
    }

    /**
     * The image cache provider over getCache()'s dependencies, built once (same double-checked
     * locking as the other getters).
     */
    public final ImageCacheProvider getImageCache() {
        if (this.cacheProvider == null) {
            synchronized (this) {
                if (this.cacheProvider == null) {
                    this.cacheProvider = new ImageCacheProvider(getCache());
                }
            }
        }
        return this.cacheProvider;
    }

    /**
     * The scope's data store slot holder, built once; InitializerContentProvider fills the same
     * field with the same double-checked block on the app's first start.
     */
    public final SlotHolder getStorageComponent() {
        if (this.dataStore == null) {
            synchronized (this) {
                if (this.dataStore == null) {
                    this.dataStore = new SlotHolder(4, (byte) 0);
                }
            }
        }
        return this.dataStore;
    }

    /** The app's service locator: the one getStorage() builds, under the name its readers use. */
    public final AppServiceLocator getServiceLocator() {
        return getStorage();
    }
}
