/*
 * Fragment base that lazily builds and caches per-view helpers for menus, navigation, theming,
 * back handling, permissions, presenters, activity results and saved state, and hands them out
 * through its AlrevioHost getters. Each getter creates its helper on first call and keeps it in a
 * nullable field. N0 first saves the lifecycle hooks into pendingState, then nulls most fields so
 * the next view builds new helpers. onCreateView restores the hooks, preferring pendingState over
 * the framework bundle. Activity results, permission results, menu events and configuration
 * changes are forwarded to the matching helper, which is created on demand except for activity
 * results.
 */
package com.norlavia.android.alrevio;

import activity.ActivityProvider;
import activity.LazyActivityProvider;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.controller.back.BackButtonController;
import com.norlavia.android.alrevio.controller.back.BackButtonControllerProvider;
import com.norlavia.android.alrevio.controller.back.BackButtonControllerRegistry;
import com.norlavia.android.alrevio.controller.back.LifecycleAwareBackButtonControllerFactory;
import f6.BackDispatcher;

import fragment.FragmentPermissionChecker;
import fragment.FragmentPermissionRequester;

import java.util.HashMap;
import java.util.Map;

import menu.MenuHelper;

import navigation.FragmentNavigator;
import navigation.Navigator;

import options.OptionsMenuController;
import options.OptionsMenuHelper;

import owner.FragmentOwner;

import permission.DefaultPermissionFlow;
import permission.PermissionDispatcher;
import permission.PermissionFlow;
import permission.Permissions;

import presenter.PresenterComponent;
import presenter.PresenterCreator;
import presenter.PresenterHolder;
import presenter.PresenterProvider;

import request.RequestCodes;

import result.ActivityResultCallbacks;
import result.ActivityResultHandler;

import state.LifecycleHooks;
import state.StateCache;
import state.StateEntry;

import theme.ThemeAttributes;
import theme.ThemeController;
import theme.ThemeProvider;

public class AlrevioFragment extends Fragment implements AlrevioHost {

    @Nullable
    private OptionsMenuHelper menuInvalidator;
    @Nullable
    private MenuHelper menuHelper;
    @Nullable
    private StateCache cache;
    @Nullable
    private Navigator navigator;
    @Nullable
    private LifecycleHooks lifecycleHooks;
    @Nullable
    private BackButtonControllerRegistry backButtonController;
    @Nullable
    private ActivityResultHandler activityResultHandler;
    @Nullable
    private Map<String, StateEntry> entries;
    @Nullable
    private BackDispatcher dialogs;
    @Nullable
    private PresenterComponent component;
    @Nullable
    private PresenterHolder presenterHolder;
    @Nullable
    private ThemeController themeController;
    @Nullable
    private PermissionFlow.Factory factory;
    @Nullable
    private PermissionDispatcher dispatcher;
    @Nullable
    private ActivityProvider activityProvider;
    /**
     * Holds hook state written by N0, or the bundle last passed to c1, until onCreateView consumes
     * and clears it.
     */
    @Nullable
    private Bundle pendingState;

    @NonNull
    @MainThread
    private OptionsMenuHelper getOptionsMenuHelper() {
        if (menuInvalidator == null) {
            // G1() is evaluated here, when the bound method reference is created, not each time
            // the menu is invalidated; R1(true) runs only when a helper is first made.
            menuInvalidator = new OptionsMenuHelper(G1()::invalidateOptionsMenu);
            R1(true);
        }

        return menuInvalidator;
    }

    @NonNull
    @MainThread
    private ThemeController getThemeController() {
        if (themeController == null) {
            // Window and theme are read from G1() once, at first call, and kept until N0 drops the
            // controller.
            themeController = new ThemeController(G1().getWindow(), new ThemeAttributes(G1().getTheme()));
        }

        return themeController;
    }

    @NonNull
    @MainThread
    private ActivityProvider getActivityProvider() {
        if (activityProvider == null) {
            // Unlike the menu helper, this::G1 does not call G1 here, so building the provider
            // does not call G1.
            activityProvider = new LazyActivityProvider(this::G1);
        }

        return activityProvider;
    }

    @NonNull
    public ActivityResultCallbacks getActivityResultHandler() {
        // getPresenterProvider and getComponent also use this getter, so presenters and the
        // component share one handler until N0 nulls all three fields together.
        if (activityResultHandler == null) {
            activityResultHandler = new ActivityResultHandler();
        }

        return activityResultHandler;
    }

    @NonNull
    @Override
    public MenuHelper getMenuHelper() {
        if (menuHelper == null) {
            // Built from n() at first call; N0 calls setActivity(null) on it before dropping it.
            menuHelper = new MenuHelper(n());
            R1(true);
        }
        return menuHelper;
    }

    @NonNull
    @MainThread
    private BackButtonControllerRegistry getBackButtonController() {
        if (backButtonController == null) {
            // One registry per view, handing out controllers by view id through getController.
            backButtonController = new BackButtonControllerRegistry(
                    new LifecycleAwareBackButtonControllerFactory(d())
            );
        }

        return backButtonController;
    }

    @NonNull
    @MainThread
    @Override
    public Navigator getNavigator() {
        if (navigator == null) {
            navigator = new FragmentNavigator(this);
        }

        return navigator;
    }

    @NonNull
    @Override
    public BackDispatcher getDialogRegistry() {
        if (dialogs == null) {
            dialogs = new BackDispatcher();
        }

        return dialogs;
    }

    @MainThread
    @Override
    public StateEntry getEntry(@NonNull String tag) {
        // entries and lifecycleHooks are nulled together in N0, so every cached entry is
        // registered with the current hooks instance.
        if (entries == null) {
            entries = new HashMap<>();
        }

        StateEntry entry = entries.get(tag);
        // A new tag creates an entry and adds it to the hooks once; a repeated tag returns the
        // same object. Example: getEntry("list") called twice gives one StateEntry and one hooks
        // registration.
        if (entry == null) {
            entry = new StateEntry(tag);
            getLifecycleHooks().add(entry);
            entries.put(tag, entry);
        }

        return entry;
    }

    @MainThread
    @NonNull
    @Override
    public LifecycleHooks getLifecycleHooks() {
        if (lifecycleHooks == null) {
            lifecycleHooks = new LifecycleHooks();
        }
        return lifecycleHooks;
    }

    @MainThread
    @NonNull
    @Override
    public BackButtonController getBackButton() {
        // View id 0 is the key for the default back controller.
        return getBackButtonController(0);
    }

    @MainThread
    @NonNull
    @Override
    public BackButtonController getBackButtonController(@IdRes int viewId) {
        // n() is checked on every call, and the exception is thrown before anything is registered.
        if (!(n() instanceof BackButtonControllerProvider)) {
            throw new IllegalArgumentException("Parent activity must implement "
                    + "BackButtonControllerProvider interface");
        }

        final BackButtonControllerProvider provider = (BackButtonControllerProvider) n();
        final Lifecycle lifecycle = getViewLifecycleRegistry();
        final BackButtonController controller = getBackButtonController().getController(viewId);
        // Removing before adding keeps a repeated call for the same viewId from listing the
        // controller twice, as long as removeCallback drops an earlier registration.
        provider.getBackButtonController(viewId).removeCallback(controller);
        provider.getBackButtonController(viewId).addCallback(controller);
        // Each call adds one more observer to the view lifecycle; its m callback removes the same
        // controller from the provider.
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void m(@NonNull LifecycleOwner owner) {
                provider.getBackButtonController(viewId).removeCallback(controller);
            }
        });
        return controller;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the field instead of the getter, so a result that arrives before any handler was
        // requested goes only to super and no handler is created for it.
        ActivityResultHandler handler = activityResultHandler;
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void G0(@Nullable Bundle savedInstanceState) {
        super.G0(savedInstanceState);
        // Restores only when a bundle is given; onCreateView may restore the hooks again from
        // pendingState or the bundle it receives.
        if (savedInstanceState != null) {
            getLifecycleHooks().restoreState(savedInstanceState);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The options helper gets the menu first, then the menu helper, then super; both getters
        // create their helper if needed.
        getOptionsMenuHelper().onCreateOptionsMenu(menu, inflater);
        getMenuHelper().onCreateOptionsMenu(menu, inflater);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // State kept when the view was destroyed wins over the framework bundle
        if (pendingState != null) {
            getLifecycleHooks().restoreState(pendingState);
            // Cleared so that a later onCreateView with no new N0 or c1 in between falls back to
            // the framework bundle.
            pendingState = null;
        } else if (savedInstanceState != null) {
            getLifecycleHooks().restoreState(savedInstanceState);
        }
        View view = createContentView(inflater, container, savedInstanceState);
        if (view != null) {
            return view;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void N0() {
        // A fresh bundle is used, so state saved here survives N0 even if c1 was never called; it
        // replaces any bundle c1 stored earlier.
        pendingState = new Bundle();
        getLifecycleHooks().saveState(pendingState);

        component = null;
        navigator = null;
        themeController = null;
        presenterHolder = null;

        if (dialogs != null) {
            dialogs.detach(this);
            dialogs = null;
        }

        // Hooks and entries are dropped only when a0() is true; otherwise they carry over, with
        // their registrations, to the next view.
        if (a0()) {
            lifecycleHooks = null;
            entries = null;
        }

        backButtonController = null;
        activityResultHandler = null;
        dispatcher = null;
        activityProvider = null;
        factory = null;
        // Both getters create their helper again if it was null, so these calls never hit a null.
        // The helpers are then detached and dropped, so the next view builds new ones.
        getMenuHelper().setActivity(null);
        getOptionsMenuHelper().release();
        menuHelper = null;
        menuInvalidator = null;
        cache = null;

        super.N0();
    }

    @Override
    public void T0(boolean newUiModeChanged) {
        super.T0(newUiModeChanged);
        // Creates the theme controller again if N0 dropped it, then forwards the flag.
        getThemeController().onModeChanged(newUiModeChanged);
    }

    @Override
    public boolean U0(@NonNull MenuItem item) {
        // Short-circuit order: the options helper sees the item first, the menu helper only if the
        // options helper returned false, and super only if both did.
        boolean isMenuHandled = getOptionsMenuHelper().onOptionsItemSelected(item)
                || getMenuHelper().onOptionsItemSelected(item)
                || super.U0(item);
        return isMenuHandled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is forwarded; permissions and grantResults go to super alone. The
        // dispatcher is created if absent.
        getDispatcher().onRequestPermissionsResult(requestCode);
    }

    @Override
    public void c1(@NonNull Bundle outState) {
        super.c1(outState);
        getLifecycleHooks().saveState(outState);
        // Keeps outState itself, so the next onCreateView restores from this bundle before looking
        // at any framework bundle.
        pendingState = outState;
    }

    @Override
    public void onViewCreated(@NonNull View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @MainThread
    @NonNull
    @Override
    public PresenterProvider getPresenterProvider() {
        if (presenterHolder == null) {
            // The creator receives the handler from getActivityResultHandler, so presenters and
            // the component share it.
            presenterHolder = new PresenterHolder(new PresenterCreator(G1(),
                    new FragmentOwner(this),
                    getActivityResultHandler()));
        }

        return presenterHolder;
    }

    @MainThread
    @NonNull
    @Override
    public PresenterComponent getComponent() {
        if (component == null) {
            // getPresenterProvider runs first and creates the handler if needed, so both arguments
            // refer to the same handler instance.
            component = new PresenterComponent(getPresenterProvider(),
                    getActivityResultHandler());
        }

        return component;
    }

    @MainThread
    @NonNull
    public PermissionDispatcher getDispatcher() {
        if (dispatcher == null) {
            // Building the dispatcher also creates the activity provider and the permission flow
            // factory if absent; N0 nulls all three.
            dispatcher = new PermissionDispatcher(new RequestCodes(),
                    new FragmentPermissionRequester(this),
                    getActivityProvider(),
                    getPresenterFactory());
        }
        return dispatcher;
    }

    @MainThread
    @NonNull
    public PermissionFlow.Factory getPresenterFactory() {
        if (factory == null) {
            // Uses the same cached activity provider as the dispatcher.
            factory = new DefaultPermissionFlow.Factory(
                    new FragmentPermissionChecker(this),
                    getActivityProvider());
        }

        return factory;
    }

    @MainThread
    @NonNull
    @Override
    public Permissions.Requester getDispatcherBuilder() {
        // The same cached dispatcher, returned as a Permissions.Requester.
        return getDispatcher();
    }

    @MainThread
    @NonNull
    public OptionsMenuController getOptionsMenuController() {
        return getOptionsMenuHelper();
    }

    @MainThread
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Like T0, creates the controller if needed before forwarding.
        getThemeController().onConfigurationChanged(newConfig);
    }

    /**
     * Override to supply the fragment's content view; returning null falls back to the default one.
     */
    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    @NonNull
    @Override
    public ThemeProvider getThemeProvider() {
        return getThemeController();
    }

    @NonNull
    public Lifecycle getViewLifecycleRegistry() {
        return k0().d();
    }
}
