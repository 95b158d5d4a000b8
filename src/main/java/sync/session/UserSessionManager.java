/*
 * Manages the signed-in user's session. fetchUserInfo loads a profile for a token, saves the
 * session, requests a push sync and starts a result sync. reset and logout wipe the stored
 * session, sync caches, last-sync markers and site cookies. reset, clearCookies and fetchUserInfo
 * are synchronized on the manager, and fetchUserInfo also locks the profile holder's tertiary
 * object around the load. logout posts a SwitchRunnable to the main thread after resetting.
 */
package sync.session;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.auth.AuthToken;
import app.auth.bridge.AuthSessionAction;
import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;
import app.links.ValueSupplier;
import app.pushsync.PushSyncScheduler;
import app.queue.ConnectivityChecker;
import app.settings3.AppPreferences;
import app.sync2.ResultSyncManager;

import cookies.CookieStore;

import app.interop.ComponentWrapper;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.auth.LoginTaskCallback;

import profile.model.Profile;
import profile.model.SiteUser;

import kotlin.reflect.KProperty;

import runnables.SwitchRunnable;

import okhttp3.Cookie;

public final class UserSessionManager extends implementation.ImplProvider implements SessionController {
    private static final String SITE_URL = "https://portal.example";
    private static final String NAME_BOOBS = "boobs";
    private static final String NAME_UID = "uid";
    private static final String NAME_SIGN_FROM = "signFrom";

    public final ConnectivityChecker cookieStore;
    public final ResultSyncManager syncRepository;
    public final AppPreferences sharedPrefsManager;
    public final CookieStore alrevioCookieManager;
    public final SwitchHolder profileManager;
    public final ValueSupplier sessionFactory;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
     * logout.
     */
    public final Handler mainHandler;
    /**
     * Plain HashSet with no locking of its own; ListenerUpdateTask adds to and removes from it,
     * and a listener added twice is kept once.
     */
    public final HashSet<AuthSessionAction> listeners;

    public UserSessionManager(ConnectivityChecker cookieStore, ResultSyncManager syncRepository,
            AppPreferences sharedPrefsManager, CookieStore alrevioCookieManager, SwitchHolder profileManager,
            ValueSupplier sessionFactory) {
        Intrinsics.checkNotNullParameter(syncRepository, "syncRepository");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(alrevioCookieManager, "alrevioCookieManager");
        Intrinsics.checkNotNullParameter(profileManager, "profileManager");
        this.cookieStore = cookieStore;
        this.syncRepository = syncRepository;
        this.sharedPrefsManager = sharedPrefsManager;
        this.alrevioCookieManager = alrevioCookieManager;
        this.profileManager = profileManager;
        this.sessionFactory = sessionFactory;
        mainHandler = new Handler(Looper.getMainLooper());
        listeners = new HashSet<>();
    }

    public static Cookie createCookie(String name) {
        // Builds an empty-valued cookie for the site domain; clearCookies uses these to name the
        // cookies to remove.
        Cookie.Builder builder = new Cookie.Builder();
        builder.domain("portal.example");
        builder.name(name);
        builder.value("");
        return builder.build();
    }

    @Override
    public final void logout() {
        // reset runs first and synchronously, so stored session data is gone before the posted
        // task runs on the main thread.
        reset();
        SwitchRunnable task = new SwitchRunnable(6, this);
        mainHandler.post(task);
    }

    public final synchronized void clearCookies() {
        // One empty-valued cookie per session cookie name, removed for the site address and then
        // flushed, all under the manager's lock.
        Set cookies = ArraysKt.toSet(new Cookie[]{
                createCookie(NAME_BOOBS),
                createCookie(NAME_UID),
                createCookie(NAME_SIGN_FROM)
        });
        alrevioCookieManager.removeCookies(SITE_URL, cookies);
        alrevioCookieManager.flush();
    }

    public final synchronized SiteUser fetchUserInfo(AuthToken profileId, LoginTaskCallback callback) {
        try {
            SwitchHolder holder = profileManager;
            Profile profile;
            // Load and setProfile happen together under the holder's tertiary lock, so another
            // thread taking that lock never sees a loaded profile that is not yet set.
            synchronized (holder.tertiary) {
                profile = ((ConnectivityChecker) holder.secondary).load(profileId.token);
                ((Analytics) holder.primary).setProfile(profile);
            }
            SiteUser item = profile.siteUserInfo;
            // A profile with no site user counts as a failure: the exception goes through the
            // catch below to the caller, and no session is saved or sync started.
            if (item == null) {
                throw new Exception("userInfo is null");
            }
            // Saved before either sync is requested, so a failure while saving skips both syncs.
            cookieStore.saveSession(profileId, item);
            ((PushSyncScheduler) sessionFactory.provide()).requestSync();
            syncRepository.sync(true);
            return item;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown as is; the throw of
            // sneakyThrow's result is never reached but lets the block end with a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Signs in with the token (DeferredProcess, the login task): the same work as
     * {@link #fetchUserInfo}; how the user signed in is kept by the auth screen for its analytics.
     */
    public final SiteUser login(AuthToken token, login.AuthSource authSource) {
        return fetchUserInfo(token, null);
    }

    public final synchronized void reset() {
        ((Analytics) profileManager.primary).setProfile(null);
        ConnectivityChecker checker = cookieStore;
        checker.sessionToken = null;
        checker.sessionUser = null;
        // clear removes every key in that preferences file, and apply writes asynchronously, so
        // the file on disk may briefly lag behind memory.
        SharedPreferences.Editor editor = ((SharedPreferences) checker.prefs).edit();
        editor.clear();
        editor.apply();
        syncRepository.clearCaches();

        AppPreferences prefs = sharedPrefsManager;
        ComponentWrapper paperResults = prefs.lastSyncPaperResults;
        // Each last-sync value is set to null through its delegate with the matching KProperty
        // from this array: index 5 for papers, 7 for questions, 6 for themes.
        KProperty[] properties = AppPreferences.propertyDelegates;
        paperResults.setValue(prefs, properties[5], null);
        AppPreferences questionPrefs = sharedPrefsManager;
        questionPrefs.lastSyncQuestionResults.setValue(questionPrefs, properties[7], null);
        AppPreferences themePrefs = sharedPrefsManager;
        themePrefs.lastSyncThemeResults.setValue(themePrefs, properties[6], null);
        // Cookies are cleared last, then a push sync is requested, as at sign-in.
        clearCookies();
        ((PushSyncScheduler) sessionFactory.provide()).requestSync();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
