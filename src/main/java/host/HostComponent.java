package host;

import android.os.Bundle;

import androidx.appcompat.widget.e0_2;

import a4.AsyncTaskChain;

import app.base.HostComponents;
import app.holder.ComponentHolder;

import calribex.presenter.WindowHelper;

import f6.AnalyticsTracker;
import f6.BackDispatcher;

import kotlin.reflect.KClass;

import lottie.cache.ContextHelper;

import r7.OnBackPressedDispatcher;

import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

/**
 * Base of a screen's host component: the component class it scopes, the arguments the screen
 * was opened with and the activity it is attached to. Its screens read the host's components
 * (state registry, menu host, back handling, ...) from it; it forwards those to its activity.
 */
public abstract class HostComponent implements core.ComponentHost, core.ContextHost, HostComponents, interop.ResultBinderUtil {
    public final KClass componentClass;
    public Bundle arguments;
    public app.interop.DataSource activity;

    protected HostComponent(KClass componentClass) {
        this.componentClass = componentClass;
    }

    /** Fragment.setArguments for the host: the arguments the screen is opened with. */
    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    /**
     * The host as the screen fragment a fragment transaction adds (settings2.StateProvider hands
     * screens out as Fragments): a {@link HostFragment} over this host, with its arguments.
     */
    public androidx.fragment.app.Fragment asFragment() {
        HostFragment fragment = new HostFragment(this);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public app.interop.DataSource getActivity() {
        return activity;
    }

    /** The screen's context, as its fragment's getContext() gives it: the attached activity. */
    public android.content.Context getContext() {
        return (android.content.Context) activity;
    }

    /** The attached activity as a screen data source, or null when it is not one. */
    public interop.DataSource getDataSource() {
        return activity instanceof interop.DataSource ? (interop.DataSource) activity : null;
    }

    /** The attached activity's components (every host activity is a HostComponents). */
    private HostComponents host() {
        return (HostComponents) activity;
    }

    @Override
    public WindowHelper getWindowHelper() {
        return host().getWindowHelper();
    }

    @Override
    public ComponentHolder getPermissionHelper() {
        return host().getPermissionHelper();
    }

    @Override
    public OnBackPressedDispatcher getBackPressedDispatcher() {
        return host().getBackPressedDispatcher();
    }

    @Override
    public e0_2 getMenuHost() {
        return host().getMenuHost();
    }

    @Override
    public AnalyticsTracker getBackButtonController() {
        return host().getBackButtonController();
    }

    @Override
    public AnalyticsTracker getBackController() {
        return host().getBackController();
    }

    @Override
    public AsyncTaskChain getMenuDelegate() {
        return host().getMenuDelegate();
    }

    @Override
    public ContextHelper getContextHolder() {
        return host().getContextHolder();
    }

    @Override
    public BackDispatcher getBackDispatcher() {
        return host().getBackDispatcher();
    }

    @Override
    public SavedStateRegistryImpl getResultCaller(String key) {
        return host().getResultCaller(key);
    }

    @Override
    public RootSavedStateRegistry getStateRegistry() {
        return host().getStateRegistry();
    }
}
