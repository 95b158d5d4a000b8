/*
 * Base fragment that gives its screens the same components as BaseActivity through HostComponents,
 * scoped to the fragment. Each component is made on first request, some over the host activity,
 * and most are dropped in onDestroy so the next use rebuilds them. Saved state goes through one
 * root registry, restored in onCreate or onCreateView and written in onSaveInstanceState and
 * onDestroy, with the last written bundle kept in savedState for the next view. The back button
 * controller registers the fragment's tracker with the host's, and BackCallbackRemover removes it
 * again when the view lifecycle ends.
 */
package app.base;

import a0.HashUtils;

import a4.AsyncTaskChain;

import ids.RequestCodeGenerator;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import f6.AnalyticsTracker;
import f6.BackButtonState;
import f6.BackDispatcher;

import app.core.ProxyHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import app.sync.DelegatingAdapter;

import app.sync3.PurchaseHolder;

import app.interop.ComponentWrapper;
import app.interop.DataSource;
import app.interop.FragmentBase;

import app.holder.ComponentHolder;

import app.delegates2.ScopeRegistry;

import app.delegates.TaggedDelegate;

import r7.BackPressedHandler;
import r7.OnBackPressedDispatcher;

import activity.result.ActivityResultDispatcher;

import lottie.cache.ContextHelper;

import calribex.presenter.WindowHelper;

import app.chatbot2.TaskRouter;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

import ui.window.WindowFlags;

public class BaseFragment extends FragmentBase implements HostComponents, interop.ResultBinderUtil {

    public e0_2 menuHost;
    public AsyncTaskChain menuDelegate;

    public WindowHelper windowHelper;

    public ComponentHolder permissionRequester;
    public PurchaseHolder permissionRegistry;
    public ContextHelper permissionHolder;

    /**
     * Made by getBackPressedDispatcher or getMenuHost; before that, and after onDestroy,
     * onActivityResult has nowhere to send results.
     */
    public ActivityResultDispatcher activityResultRegistry;
    /**
     * Last bundle written by onSaveInstanceState or onDestroy; onCreateView restores from it ahead
     * of the system bundle and then clears it.
     */
    public Bundle savedState;

    public ContextHelper contextHolder;

    /**
     * Built against the fragment's own lifecycle, not the view lifecycle, and cleared in
     * onDestroy.
     */
    public BackButtonState backButtonState;

    public ScopeRegistry menuHelper;

    public RootSavedStateRegistry stateRegistry;

    public HashMap resultCallers;

    public OnBackPressedDispatcher onBackPressedDispatcher;

    public BackDispatcher backDispatcher;

    public BaseFragment() {
        super();
    }

    public BaseFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are forwarded only once a registry exists, because it is made lazily.
        if (activityResultRegistry != null) {
            activityResultRegistry.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            getStateRegistry().restoreState(savedInstanceState);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Unlike the activity, the delegate's return value is ignored and the menu helper always
        // runs as well; both obtain calls also mark the fragment as having an options menu.
        obtainMenuDelegate().createOptionsMenu(menu, inflater);
        ScopeRegistry helper = obtainMenuHelper();
        helper.flag = true;
        if (helper.secondary != null) {
            inflater.inflate(((e0_2)helper.secondary).b, menu);
            ((e0_2)helper.secondary).prepareMenu(menu);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The kept bundle wins over the system one and is cleared so it is applied only once; with
        // neither bundle, nothing is restored.
        if (savedState != null) {
            getStateRegistry().restoreState(savedState);
            savedState = null;
        } else if (savedInstanceState != null) {
            getStateRegistry().restoreState(savedInstanceState);
        }
        // createContentView is a hook that returns null by default, in which case super builds the
        // view.
        View contentView = createContentView(inflater, container);
        if (contentView != null) {
            return contentView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // State is saved into a fresh bundle kept in savedState, so a later onCreateView on this
        // same instance restores it.
        Bundle bundle = new Bundle();
        savedState = bundle;
        getStateRegistry().saveState(bundle);
        // These components were built over the current host or view, so they are dropped here and
        // rebuilt on next use.
        menuHost = null;
        contextHolder = null;
        windowHelper = null;
        onBackPressedDispatcher = null;
        BackDispatcher dispatcher = backDispatcher;
        if (dispatcher != null) {
            // The back dispatcher is told of the destroy before its reference is dropped.
            dispatcher.onDestroy(this);
            backDispatcher = null;
        }
        // For a retained fragment the registry and result callers are dropped too; their state is
        // already in savedState, and onCreateView restores it into the new registry that
        // getStateRegistry makes. Non-retained fragments keep both.
        if (getRetainInstance()) {
            stateRegistry = null;
            resultCallers = null;
        }
        backButtonState = null;
        activityResultRegistry = null;
        permissionRequester = null;
        permissionHolder = null;
        permissionRegistry = null;
        // obtainMenuHelper and obtainMenuDelegate build their objects if none exist yet, so these
        // calls run even for a fragment that never used a menu; the two fields are kept and only
        // detached.
        obtainMenuHelper().setMenu(null);
        obtainMenuDelegate().release();
        super.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean z) {
        // A registered listener is not expected at this point
        Iterator iterator = ((LinkedList) obtainWindowHelper().listeners).iterator();
        if (iterator.hasNext()) {
            throw HashUtils.newError(iterator);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Same order as the activity but with no Up-button step: unhandled items return false and
        // super is not called.
        if (obtainMenuDelegate().handleOptionsItem(menuItem)) {
            return true;
        }
        e0_2 host = (e0_2) obtainMenuHelper().secondary;
        if (host != null) {
            int id = menuItem.getItemId();
            HashMap items = (HashMap) host.c;
            MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) items.get(id);
            if (listener != null) {
                listener.onMenuItemClick(menuItem);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Builds the requester if needed; only the request code is passed on.
        obtainPermissionRequester().onRequestResult(i);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saved into the system bundle and also kept in savedState, so a view recreated on this
        // instance restores from it.
        getStateRegistry().saveState(bundle);
        savedState = bundle;
    }

    /**
     * Empty hook for subclasses.
     */
    @Override
    public void onViewCreated(View view) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A registered listener is not expected at this point
        Iterator iterator = ((LinkedList) obtainWindowHelper().listeners).iterator();
        if (iterator.hasNext()) {
            throw HashUtils.newError(iterator);
        }
    }

    public final Lifecycle getViewLifecycle2() {
        // The view lifecycle exists from the start of onCreateView (the fragment makes it just
        // before that call) to onDestroyView; outside of that the fragment throws.
        return getViewLifecycleOwner().getLifecycle();
    }

    public final AsyncTaskChain obtainMenuDelegate() {
        if (menuDelegate == null) {
            // The host must be a DataSource; the DelegateAdapter's invalidate then calls the
            // host's invalidateOptionsMenu.
            DataSource activity = (DataSource) requireHost();
            DelegateAdapter adapter = new DelegateAdapter(activity);
            menuDelegate = new AsyncTaskChain(adapter);
            // Marks this fragment as having an options menu
            setHasOptionsMenu(true);
        }
        return menuDelegate;
    }

    public final WindowHelper obtainWindowHelper() {
        if (windowHelper == null) {
            // Uses the host's window and theme; the helper is dropped in onDestroy and rebuilt
            // here with a new WindowFlags.
            windowHelper = new WindowHelper(((DataSource) requireHost()).getWindow(), new WindowFlags(((DataSource) requireHost()).getTheme()));
        }
        return windowHelper;
    }

    public final ScopeRegistry obtainMenuHelper() {
        if (menuHelper == null) {
            // Made once over the host and not cleared in onDestroy.
            menuHelper = new ScopeRegistry(5, getHost());
            // Marks this fragment as having an options menu
            setHasOptionsMenu(true);
        }
        return menuHelper;
    }

    public final ComponentHolder obtainPermissionRequester() {
        // Cached until onDestroy, which clears the requester and both of its parts.
        ComponentHolder requester = permissionRequester;

        if (requester != null) return requester;

        RequestCodeGenerator navigator = new RequestCodeGenerator(2);
        TaggedDelegate delegate = new TaggedDelegate(29, this);
        ContextHelper holder;
        // The ContextHelper is reused if it survived and is shared by the requester and the
        // PurchaseHolder, as in BaseActivity's constructor.
        if (permissionHolder != null) {
            holder = permissionHolder;
        } else {
            permissionHolder = new ContextHelper(new TaskRouter(19, this));
            holder = permissionHolder;
        }
        PurchaseHolder pRreg;
        if (permissionRegistry != null) {
            pRreg = permissionRegistry;
        } else {
            DelegatingAdapter handler = new DelegatingAdapter(this);
            ContextHelper registry;
            if (holder != null) {
                registry = permissionHolder;
            } else {
                permissionHolder = new ContextHelper(new TaskRouter(19, this));
                registry = permissionHolder;
            }
            permissionRegistry = new PurchaseHolder(handler, registry);
            pRreg = permissionRegistry;
        }
        PurchaseHolder purchaseHolder = pRreg;
        ComponentHolder requester1 = new ComponentHolder(navigator, delegate, holder, purchaseHolder);
        permissionRequester = requester1;
        return permissionRequester;
    }

    @Override
    public final WindowHelper getWindowHelper() {
        return obtainWindowHelper();
    }

    @Override
    public final ComponentHolder getPermissionHelper() {
        return obtainPermissionRequester();
    }

    @Override
    public final OnBackPressedDispatcher getBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            // The host must be a BaseActivity; the handler gets the activity, a ComponentWrapper
            // over this fragment and the fragment's own result registry, made here if absent.
            BaseActivity activity = (BaseActivity) requireHost();
            ComponentWrapper wrapper = new ComponentWrapper(24, this);
            ActivityResultDispatcher registry;
            if (activityResultRegistry != null) {
                registry = activityResultRegistry;
            } else {
                activityResultRegistry = new ActivityResultDispatcher();
                registry = activityResultRegistry;
            }
            BackPressedHandler handler = new BackPressedHandler(activity, wrapper, registry);
            onBackPressedDispatcher = new OnBackPressedDispatcher(handler);
        }
        return onBackPressedDispatcher;
    }

    @Override
    public final e0_2 getMenuHost() {
        if (menuHost == null) {
            // Building the dispatcher first also creates activityResultRegistry, so the branch
            // below reuses it.
            OnBackPressedDispatcher dispatcher = getBackPressedDispatcher();
            ActivityResultDispatcher registry;
            if (activityResultRegistry != null) {
                registry = activityResultRegistry;
            } else {
                activityResultRegistry = new ActivityResultDispatcher();
                registry = activityResultRegistry;
            }
            menuHost = new e0_2(dispatcher, registry);
        }
        return menuHost;
    }

    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final AnalyticsTracker getBackButtonController() {
        // Checked first, so a host without HostComponents fails with IllegalArgumentException
        // before anything is built.
        if (!(getHost() instanceof HostComponents)) {
            throw new IllegalArgumentException("Parent activity must implement BackButtonControllerProvider interface");
        }
        HostComponents components = (HostComponents) getHost();
        // Read before any state is made, so outside the view's lifetime this method throws without
        // side effects.
        Lifecycle lifecycle = getViewLifecycle2();
        if (backButtonState == null) {
            backButtonState = new BackButtonState(new ProxyHolder((LifecycleRegistry) getLifecycle()));
        }

        BackButtonState state = backButtonState;
        AnalyticsTracker tracker = state.getTracker();
        AnalyticsTracker callback = tracker;
        // Removing before registering keeps the tracker in the host's list once, even when this
        // method is called repeatedly; BackCallbackRemover takes it out when the view lifecycle is
        // destroyed.
        components.getBackButtonController().callbacks.remove(callback);
        components.getBackButtonController().register(callback);
        lifecycle.addObserver(new BackCallbackRemover(components, callback));
        return tracker;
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
            // Built over the activity, not the fragment, and cleared in onDestroy.
            contextHolder = new ContextHelper(7, requireActivity());
        }
        return contextHolder;
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        if (backDispatcher == null) {
            // Made without a host argument, unlike the activity's; onDestroy passes this fragment
            // to its onDestroy before dropping it.
            backDispatcher = new BackDispatcher();
        }
        return backDispatcher;
    }

    @Override
    public final SavedStateRegistryImpl getResultCaller(String key) {
        // Same per-key memo as the activity; the map survives onDestroy unless the instance is
        // retained.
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
            stateRegistry = new RootSavedStateRegistry();
        }
        return stateRegistry;
    }

    // The screens reach the same components under these names.

    public final RootSavedStateRegistry stateRegistry() {
        return getStateRegistry();
    }

    public final OnBackPressedDispatcher activityRouter() {
        return getBackPressedDispatcher();
    }

    public final DataSource getHostActivity() {
        // Throws ClassCastException if the host is not a DataSource.
        return (DataSource) requireHost();
    }

}
