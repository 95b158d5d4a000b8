/*
 * Base activity that hosts the app's screens and makes each shared component on first request:
 * window helper, menu delegates, back handling, permission helper, saved-state registry and result
 * callers. It then hands each one out under several names. Framework callbacks are forwarded into
 * these components: activity results go to the result dispatcher, permission results to the
 * permission helper, and post-create and post-resume to lifecycleEvents. Menu creation and item
 * clicks try the menu delegate first and then the menu helper. Saved state passes through one root
 * registry, restored in onCreate and written in onSaveInstanceState, and every result caller is
 * registered with it when first made.
 */
package app.base;

import a0.HashUtils;

import a4.AsyncTaskChain;

import ids.RequestCodeGenerator;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.e0_2;

import f6.AnalyticsTracker;
import f6.BackButtonState;
import f6.BackDispatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;

import app.core.ProxyHolder;
import navigation.NavigationController;
import com.norlavia.android.alrevio.toast.Toaster;
import app.interop.DataSource;
import host.HostActivity;

import app.versions.LocalizedResources;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import app.sync3.PurchaseHolder;

import app.core2.TypedDelegate;

import app.holder.ComponentHolder;

import ui.gallery.OptionsMenuInvalidator;

import app.delegates2.ScopeRegistry;

import app.permission2.PermissionResultDelegate;

import signal.Signal;

import app.anim.KeyframeGroup;

import r7.BackPressedHandler;
import r7.OnBackPressedDispatcher;

import activity.result.ActivityResultDispatcher;

import lottie.cache.ContextHelper;

import calribex.presenter.WindowHelper;

import app.chatbot2.TaskRouter;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

import ui.window.WindowFlags;

import xq.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity implements HostComponents, HostActivity, DataSource, interop.DataSource,
        activity.ActivityComponent {

    /**
     * Shared by the back-press handler and the menu host built later, and fed by onActivityResult,
     * so results reach whatever those components registered.
     */
    public final ActivityResultDispatcher activityResultRegistry = new ActivityResultDispatcher();
    /** The activity's lifecycle registry, under the name the screens read it by. */
    public final LifecycleRegistry d = (LifecycleRegistry) getLifecycle();

    public WindowHelper windowHelper;
    public WindowFlags themeWrapper;

    public AsyncTaskChain menuDelegate;
    public ScopeRegistry menuHelper;
    /**
     * Stays null until getBackButtonController first runs; while it is null, onBackPressed takes
     * the platform default path.
     */
    public BackButtonState backButtonState;
    public OnBackPressedDispatcher onBackPressedDispatcher;

    /**
     * Created on the first onNewIntent rather than in the constructor.
     */
    public PermissionResultDelegate newIntentHandler;
    public final KeyframeGroup lifecycleEvents = new KeyframeGroup(2);
    public RootSavedStateRegistry stateRegistry;
    /**
     * Result callers by key, filled by getResultCaller and never cleared.
     */
    public HashMap resultCallers;

    public e0_2 menuHost;
    public ContextHelper contextHolder;
    public BackDispatcher backDispatcher;

    public final ComponentHolder permissionHelper;
    /** A result screen's training-result analytics (paid themes result screens set it; exam.DelegatingAction kind 2 reads it). */
    public Object analyticsContainer;

    /**
     * The permission helper is built eagerly, unlike the other components, and the same
     * ContextHelper is handed to both the PurchaseHolder and the ComponentHolder, so both work
     * against one holder.
     */
    public BaseActivity() {
        ContextHelper holder = new ContextHelper(new TaskRouter(18, this));
        PurchaseHolder purchaseHolder = new PurchaseHolder(new LocalizedResources(this), holder);
        permissionHelper = new ComponentHolder(new RequestCodeGenerator(2), new PermissionResultDelegate(this), holder, purchaseHolder);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ActivityResultDispatcher activityResultDispatcher = this.activityResultRegistry;
        activityResultDispatcher.onActivityResult(i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        // No back state exists until a screen asks for the back controller, so until then every
        // back press goes straight to the platform.
        if (this.backButtonState == null) {
            super.onBackPressed();
            return;
        }
        if (this.backButtonState == null) {
            this.backButtonState = new BackButtonState(new ProxyHolder((LifecycleRegistry) getLifecycle()));
        }

        // handleBack returning false means nothing consumed the press, so the platform default
        // runs.
        if (!this.backButtonState.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A registered listener is not expected at this point
        Iterator iterator = ((LinkedList) obtainWindowHelper().listeners).iterator();
        // obtainWindowHelper, called just above, builds the helper and theme wrapper if no screen
        // has asked for them yet; with no listeners registered the change ends with super.
        if (iterator.hasNext()) {
            throw HashUtils.newError(iterator);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Restores only when the system handed back a bundle; on a fresh start the registry is
        // made lazily on first use.
        if (bundle != null) {
            getStateRegistry().restoreState(bundle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu delegate gets the first chance; when it returns true, the menu helper and super
        // are both skipped.
        if (obtainMenuDelegate().createOptionsMenu(menu, this.getMenuInflater())) {
            return true;
        } else {
            ScopeRegistry helper = this.obtainMenuHelper();
            MenuInflater inflater = getMenuInflater();
            // flag is set before the branch, so it is true on every path that reaches the menu
            // helper.
            helper.flag = true;
            if (helper.secondary != null) {
                // Inflates the resource id held in the secondary's field b into the menu, then
                // lets the secondary prepare the items.
                inflater.inflate(((e0_2)helper.secondary).b, menu);
                ((e0_2)helper.secondary).prepareMenu(menu);
            } else {
                // Without a secondary, the platform default decides; returning false means the
                // menu is not shown.
                if (!super.onCreateOptionsMenu(menu)) {
                    return false;
                }
            }
        }

        // Reached when the secondary inflated a menu or super returned true.
        return true;
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        super.onMultiWindowModeChanged(z);
        // A registered listener is not expected at this point
        Iterator iterator = ((LinkedList) obtainWindowHelper().listeners).iterator();
        if (iterator.hasNext()) {
            throw HashUtils.newError(iterator);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (newIntentHandler == null) {
            newIntentHandler = new PermissionResultDelegate(this);
        }
        newIntentHandler.getClass();
        Intrinsics.e(intent, "intent");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items are tried in order: menu delegate, then a listener stored by item id in the menu
        // helper's secondary, then the Up button, then the platform default.
        if (obtainMenuDelegate().handleOptionsItem(menuItem)) {
            return true;
        }
        e0_2 host = (e0_2) obtainMenuHelper().secondary;
        if (host != null) {
            int id = menuItem.getItemId();
            HashMap items = (HashMap) host.c;
            // The int id is boxed to Integer for the lookup, so the map must be keyed by Integer
            // item ids; an id with no listener falls through to the next step.
            MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) items.get(id);
            if (listener != null) {
                listener.onMenuItemClick(menuItem);
                return true;
            }
        }
        // The home (Up) button goes to navigateUp on the back-pressed dispatcher, which is created
        // here if needed.
        if (menuItem.getItemId() == android.R.id.home) {
            getBackPressedDispatcher().navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        KeyframeGroup events = lifecycleEvents;
        // Dispatched after super, so listeners run once the platform's post-create work is done.
        events.dispatch(Signal.POST_CREATE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        KeyframeGroup events = lifecycleEvents;
        events.dispatch(Signal.POST_RESUME);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only the request code is forwarded; the permission names and grant results are not
        // passed on.
        permissionHelper.onRequestResult(i);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written after super into the same bundle the platform saves; onCreate reads it back
        // through restoreState.
        getStateRegistry().saveState(bundle);
    }

    public final AsyncTaskChain obtainMenuDelegate() {
        if (menuDelegate == null) {
            // Made once on first use and kept for the activity's life.
            menuDelegate = new AsyncTaskChain(new OptionsMenuInvalidator(this));
        }

        return menuDelegate;
    }

    public final WindowHelper obtainWindowHelper() {
        if (windowHelper == null) {
            Window window = getWindow();
            // The theme wrapper is made once from the activity theme and kept in its own field.
            if (themeWrapper == null) {
                Resources.Theme theme = getTheme();
                themeWrapper = new WindowFlags(theme);
            }
            windowHelper = new WindowHelper(window, themeWrapper);
        }

        return windowHelper;
    }

    public final ScopeRegistry obtainMenuHelper() {
        if (menuHelper == null) {
            menuHelper = new ScopeRegistry(5, this);
        }

        return menuHelper;
    }

    @Override
    public final ComponentHolder getPermissionHelper() {
        return permissionHelper;
    }

    @Override
    public final WindowHelper getWindowHelper() {
        return obtainWindowHelper();
    }

    @Override
    public final OnBackPressedDispatcher getBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            // This TypedDelegate is a separate instance from the one getTypedDelegate caches, and
            // the handler shares activityResultRegistry with getMenuHost.
            BackPressedHandler handler = new BackPressedHandler(this, new TypedDelegate(11, this), activityResultRegistry);
            onBackPressedDispatcher = new OnBackPressedDispatcher(handler);
        }
        return onBackPressedDispatcher;
    }

    @Override
    public final e0_2 getMenuHost() {
        if (menuHost == null) {
            // Calls getBackPressedDispatcher first, so asking for the menu host also builds the
            // back-pressed dispatcher; both use the one activityResultRegistry.
            menuHost = new e0_2(getBackPressedDispatcher(), activityResultRegistry);
        }
        return menuHost;
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        if (backDispatcher == null) {
            backDispatcher = new BackDispatcher(this);
        }
        return backDispatcher;
    }

    /** The registry of this screen's dialogs: the same object as {@link #getBackDispatcher()}. */
    public final BackDispatcher dialogRegistry() {
        return getBackDispatcher();
    }

    /**
     * This host as the screens built over it read their result callers (search.SearchSource
     * .getTypedDelegate: the delegate's target is the host), made once.
     */
    private TypedDelegate hostDelegate;

    public final TypedDelegate getTypedDelegate() {
        if (hostDelegate == null) {
            hostDelegate = new TypedDelegate(11, this);
        }
        return hostDelegate;
    }

    /**
     * activity.ActivityComponent: the screen environment named {@code name} is this host's result
     * caller of that name (the same state as {@link #getResultCaller(String)}).
     */
    @Override
    public final base.Environment child(String name) {
        return getResultCaller(name);
    }

    /** The list source this screen hands the screens built over it (search.SearchSource.listSourceFor), made once. */
    private source.ListSource listSource;

    public final source.ListSource getListSource() {
        if (listSource == null) {
            listSource = new source.ListSource();
        }
        return listSource;
    }

    /** The session store this screen keeps for its screens (interop.DataSource), made once. */
    private app.interop.SessionStore sessionStore;

    @Override
    public final app.interop.SessionStore getSessionStore() {
        if (sessionStore == null) {
            sessionStore = new app.interop.SessionStore(this);
        }
        return sessionStore;
    }

    @Override
    public final AnalyticsTracker getBackButtonController() {
        if (backButtonState == null) {
            // Creates the back state on the first call, bound to this activity's lifecycle, after
            // which onBackPressed asks it to handle each press. Every call returns the state's
            // tracker, which BaseFragment registers its own trackers into.
            backButtonState = new BackButtonState(new ProxyHolder((LifecycleRegistry) getLifecycle()));
        }
        return backButtonState.getTracker();
    }

    @Override
    public final AnalyticsTracker getBackController() {
        return getBackButtonController();
    }

    @Override
    public final AsyncTaskChain getMenuDelegate() {
        return obtainMenuDelegate();
    }

    @Override
    public final ContextHelper getContextHolder() {
        if (contextHolder == null) {
            contextHolder = new ContextHelper(7, this);
        }
        return contextHolder;
    }

    @Override
    public final SavedStateRegistryImpl getResultCaller(String key) {
        // Each key maps to one SavedStateRegistryImpl for the activity's life; it is registered
        // with the root registry only when first made, so repeated calls with the same key return
        // the same object and never register it twice.
        if (resultCallers == null) {
            resultCallers = new HashMap();
        }
        SavedStateRegistryImpl registryImpl = (SavedStateRegistryImpl)resultCallers.get(key);
        if (registryImpl == null) {
            registryImpl = new SavedStateRegistryImpl(key);
            getStateRegistry().registerProvider(registryImpl);
            resultCallers.put(key, registryImpl);
        }
        return registryImpl;
    }

    @Override
    public final RootSavedStateRegistry getStateRegistry() {
        if (stateRegistry == null) {
            // Made lazily; onCreate may create it while restoring, before any result caller
            // exists.
            stateRegistry = new RootSavedStateRegistry();
        }
        return stateRegistry;
    }

    // The screens reach the same components under these names.

    public final e0_2 countingActivityRequestFactory() {
        return getMenuHost();
    }

    public final RootSavedStateRegistry stateRegistry() {
        return getStateRegistry();
    }

    /** The themed resources of this activity, as its screens read them; made on first use. */
    public calribex.ThemeHolder themeHolder;

    @Override
    public calribex.ThemeHolder getThemeHolder() {
        if (themeHolder == null) {
            // Captures getResources() at first use and is then kept.
            themeHolder = new calribex.ThemeHolder(getResources());
        }
        return themeHolder;
    }

    public final OnBackPressedDispatcher activityRouter() {
        return getBackPressedDispatcher();
    }

    public final OnBackPressedDispatcher getActivityRouter() {
        return getBackPressedDispatcher();
    }

    public final AnalyticsTracker analyticsTracker() {
        return getBackButtonController();
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        return getBackButtonController();
    }

    public final ComponentHolder permissionRequestFactory() {
        return getPermissionHelper();
    }

    public final NavigationController backNavigator() {
        // Unlike the components above, a new controller is made on each call and nothing is
        // cached.
        return new NavigationController(this);
    }

    /** Starts other screens from this activity, and closes it. */
    public final routing.ActivityRouter getNavigator() {
        // Also a new router on each call.
        return new routing.ActivityRouter(this);
    }

    public final Toaster toaster() {
        // A new Toaster on each call; getToaster goes through here.
        return new Toaster(this);
    }

    public final Toaster getToaster() {
        return toaster();
    }

}
