package search;

import android.content.Context;
import android.content.res.Resources;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.base.HostComponents;

import navigation.NavigationController;

import app.refcount.ReleaseListener;
import app.refcount.SharedReference;

/**
 * R8-merged holder: one name standing for several small app helpers. As an instance it is a
 * small helper of a given {@code kind} (kind 12: the default release listener of closeable
 * references, which does nothing); its static methods hand out the objects a host component
 * (activity or fragment host) provides: its {@link HostComponents} getters, a
 * {@link NavigationController} over its activity, and the services its activity offers.
 */
@SuppressWarnings("unchecked")
public class SearchSource implements ReleaseListener {

    public final int kind;
    public final Object source;

    public SearchSource(int kind) {
        this.kind = kind;
        this.source = null;
    }

    public SearchSource(Object source) {
        this.kind = -1;
        this.source = source;
    }

    @Override
    public void onRelease(SharedReference ref, Throwable creationStack) {
        // The default listener keeps no record of released references.
    }

    /**
     * Theme applier role (the settings screen's theme choice, app.search.SwitchFunction kind 4): the
     * chosen theme becomes the app's night mode.
     */
    public static void saveTheme(ru.mibevia.pdd.core.ui.theme.Theme theme) {
        int mode;
        switch (theme) {
            case LIGHT:
                mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case DARK:
                mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                mode = androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static Resources resourcesFor(Context context) {
        return context.getResources();
    }

    public static <T> T getStateRegistry(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T getSavedStateRegistry(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T createSavedStateRegistry(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T savedStateFor(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T getContextHelper(Object host) {
        return (T) components(host).getContextHolder();
    }

    public static <T> T getToolbarHelper(Object host) {
        return (T) components(host).getMenuHost();
    }

    public static <T> T createToolbarHolder(Object host) {
        return (T) components(host).getMenuHost();
    }

    public static <T> T getNavigationController(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T create(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T navigationFor(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T getTypedDelegate(Object host) {
        return (T) hostActivity(host).getTypedDelegate();
    }

    public static <T> T delegate(Object host) {
        return (T) hostActivity(host).getTypedDelegate();
    }

    public static <T> T getDialogCreator(Object host) {
        return (T) hostActivity(host).dialogRegistry();
    }

    public static <T> T getLoader(Object host) {
        return (T) hostActivity(host).dialogRegistry();
    }

    public static <T> T createImageCache(Object host) {
        return (T) hostActivity(host).dialogRegistry();
    }

    public static <T> T analytics(Object host) {
        return (T) new analytics.AnalyticsSource(hostActivity(host).analyticsTracker());
    }

    /** The host's window config (calribex.presenter.WindowHelper: the display size the photo grids lay out by). */
    public static <T> T presenterOf(Object host) {
        return (T) hostActivity(host).getWindowHelper();
    }

    /** The list source of the host's activity (an app.base.BaseActivity keeps one). */
    public static <T> T listSourceFor(Object host) {
        return (T) ((app.base.BaseActivity) activityOf(host)).getListSource();
    }

    /** The host's async chain (its menu delegate). */
    public static <T> T getAsyncChain(Object host) {
        return (T) components(host).getMenuDelegate();
    }

    public static <T> T navigationControllerOf(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T createNavigationController(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T savedStateRegistryOf(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T toolbar(Object host) {
        return (T) components(host).getMenuHost();
    }

    public static <T> T navigationController(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T contextHelper(Object host) {
        return (T) components(host).getContextHolder();
    }

    public static <T> T savedStateRegistry(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T environmentDelegate(Object host) {
        return (T) hostActivity(host).getTypedDelegate();
    }

    public static <T> T navigationOf(Object host) {
        return (T) new NavigationController(activityOf(host));
    }

    public static <T> T rootRegistryOf(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T registryOf(Object host) {
        return (T) components(host).getStateRegistry();
    }

    public static <T> T registryFor(Object host) {
        return (T) components(host).getStateRegistry();
    }

    /**
     * The host's default shared preferences: the store the result screens keep the shown
     * recommendations in (app.result.ui.PaperResultPresenter.createDebugMetaStore). The host is a
     * screen's host component (its activity), a fragment, an activity or a context.
     */
    public static android.content.SharedPreferences from(Object host) {
        Context context;
        if (host instanceof host.HostComponent) {
            context = (Context) ((host.HostComponent) host).getActivity();
        } else if (host instanceof Fragment) {
            context = ((Fragment) host).requireContext();
        } else {
            context = (Context) host;
        }
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The same preferences under the name ResultScreenProvider calls it by. */
    public static android.content.SharedPreferences getSearchSource(Object host) {
        return from(host);
    }

    public static Resources resourcesOf(Context context) {
        return context.getResources();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /** The host's activity-side components (state registry, menu host, context holder, async chain). */
    private static HostComponents components(Object host) {
        return (HostComponents) host;
    }

    /**
     * The activity of a screen host when it is an app.base.BaseActivity (the activity screens'
     * hosts): it keeps the host delegate (its result callers), the dialog registry (what the
     * dialog holders and dialog states take) and the analytics tracker.
     */
    private static app.base.BaseActivity hostActivity(Object host) {
        return (app.base.BaseActivity) activityOf(host);
    }

    /**
     * The activity a host stands for: the activity itself, or the activity of a fragment host; the
     * screen's navigation runs through it (as BaseActivity.backNavigator() does).
     */
    private static Activity activityOf(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).requireActivity();
        }
        if (host instanceof host.HostComponent) {
            // A screen's host component: the activity it is attached to.
            return (Activity) ((host.HostComponent) host).getActivity();
        }
        return (Activity) host;
    }

    /** The host's async chain (its menu delegate). */
    public static <T> T taskChainOf(Object host) {
        return (T) components(host).getMenuDelegate();
    }

    /**
     * The component holder of a screen host (app.questions.PagerHolder's component role builds its
     * ActionHandler kind 10 over it): the host's own when it is one, else a holder that keeps the host in
     * {@code first} (kind -1: no other role).
     */
    public static calribex.presenter.ContentManager toContentManager(Object host) {
        if (host instanceof calribex.presenter.ContentManager) {
            return (calribex.presenter.ContentManager) host;
        }
        return new calribex.presenter.ContentManager(host, null, null, -1);
    }

    /** The gallery dialog's screen binding over the component's environment (GalleryDialogProvider). */
    public static host.ScreenBinding screenBinding(Object environment) {
        return new host.ScreenBinding(environment);
    }
}
