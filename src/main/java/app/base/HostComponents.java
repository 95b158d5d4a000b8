/*
 * Components a host screen hands to the screens built over it, implemented by BaseActivity and
 * BaseFragment; BaseFragment and BackCallbackRemover reach the host's back controller through this
 * interface.
 */
package app.base;

import androidx.appcompat.widget.e0_2;

import a4.AsyncTaskChain;

import f6.AnalyticsTracker;
import f6.BackDispatcher;

import app.holder.ComponentHolder;

import r7.OnBackPressedDispatcher;

import lottie.cache.ContextHelper;

import calribex.presenter.WindowHelper;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

public interface HostComponents {

    WindowHelper getWindowHelper();

    ComponentHolder getPermissionHelper();

    OnBackPressedDispatcher getBackPressedDispatcher();

    e0_2 getMenuHost();

    AnalyticsTracker getBackButtonController();

    /**
     * In both implementations shown, this returns the same tracker as getBackButtonController.
     */
    AnalyticsTracker getBackController();

    AsyncTaskChain getMenuDelegate();

    ContextHelper getContextHolder();

    BackDispatcher getBackDispatcher();

    SavedStateRegistryImpl getResultCaller(String key);

    RootSavedStateRegistry getStateRegistry();

}
