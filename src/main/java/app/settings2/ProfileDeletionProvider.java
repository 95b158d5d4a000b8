/*
 * Lazily builds objects for a DatabaseUpdatePresenter and caches each one in a field of that
 * presenter, so repeated get calls return the same instance. Id 0 wraps the toolbar of the
 * presenter's inflated web_activity view in a ToolbarHolder. Any other id sets up the
 * profile-deletion web screen. It creates a dialog state with a WebView, configures it through a
 * WebViewFactory, ties web navigation, alerts and a callback together in a ServiceHolder, attaches
 * the dialog root to the activity's content view and loads the deletion page. It then caches a new
 * BackgroundTaskHelper, whose presence marks the setup as done.
 */
package app.settings2;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import app.callback.BindingCallback;

import webview.UserAgents;

import app.shared.SlotHolder;

import app.base.BaseActivity;
import app.base.HostComponents;

import binding.ResultBinding;

import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;
import app.webview.WebViewFactory;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.f3_2;

import cookies.CookieStore;

import host.HostActivity;

import javax.inject.Provider;

import app.sync.LearningToolbarWidget;

import profile.RouterAdapter;

import kk.BuildResult;

import search.SearchSource;

import rings.RingProvider;

import app.images.MultiRoleAdapter;

import routing.ActivityRouter;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;

import savedstate2.SavedStateRegistryImpl;

import app.support.ServiceHolder;

import support.DialogStateFactory;

import theming.BackgroundCustomizer;
import theming.ThemeSettingsCustomizer;

import ui.toolbar.ToolbarHolder;

import f6.AnalyticsTracker;

import tracking.ErrorTracker;

import app.alert.WebAlert;

import app.dispatch2.Analytics;

import app.web.UserAgentSuffix;

import app.ui.binding.UrlInterceptor;
import app.ui.binding.WebSettingsConfigurator;

import webscreen.DialogState;

public final class ProfileDeletionProvider implements Provider {
    /**
     * 0 selects the toolbar branch; every other value, including the 1 the presenter uses, selects
     * the deletion branch.
     */
    public final int providerId;
    public final DatabaseUpdatePresenter owner;

    public ProfileDeletionProvider(DatabaseUpdatePresenter owner, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                DatabaseUpdatePresenter toolbarOwner = owner;
                ToolbarHolder holder = (ToolbarHolder) toolbarOwner.changesStorage;
                // Built only on the first call; later calls return the holder cached in
                // changesStorage.
                if (holder == null) {
                    View dialogView = toolbarOwner.getDialogView();
                    HostActivity activity = (HostActivity) toolbarOwner.preferences;

                    // getDialogView inflates and caches the layout on first use, so the toolbar is
                    // found in the same view the presenter shows.
                    Toolbar toolbar = (Toolbar) dialogView.findViewById(R.id.toolbar);

                    Analytics view = new Analytics(toolbar, 10, activity);

                    view.mode = 0;

                    holder = new ToolbarHolder(view);
                    toolbarOwner.changesStorage = holder;
                }
                return holder;
            }
            default: {
                DatabaseUpdatePresenter deletionOwner = owner;
                BaseActivity activity = (BaseActivity)deletionOwner.preferences;
                CookieStore cookieStore = (CookieStore)deletionOwner.analytics;
                BackgroundTaskHelper task = (BackgroundTaskHelper)deletionOwner.versionStorage;
                // versionStorage is only assigned at the very end. If any step below throws, it
                // stays null and the next call runs the setup again, reusing whatever intermediate
                // objects were already cached.
                if (task == null) {
                    DialogState state = (DialogState)deletionOwner.updateWorkerInteractor;
                    if (state == null) {
                        // Created from the activity and cached in updateWorkerInteractor, the same
                        // field that is checked again below.
                        state = new DialogStateFactory(true).create(activity);
                        deletionOwner.updateWorkerInteractor = state;
                    }

                    SlotHolder slotHolder = (SlotHolder)deletionOwner.updateDialogStore;
                    RingProvider ringProvider = (RingProvider)deletionOwner.router;
                    LearningToolbarWidget widget = (LearningToolbarWidget)deletionOwner.notifications;
                    LifecycleRegistry lifecycle = deletionOwner.lifecycleOwner;
                    if (lifecycle == null) {
                        lifecycle = ErrorTracker.lifecycleOf(activity);
                        deletionOwner.lifecycleOwner = lifecycle;
                    }

                    // If the short constructor received a null value, these checks fail before any
                    // view is created or attached.
                    Intrinsics.requireNotNull(slotHolder, "asyncBag");
                    Intrinsics.requireNotNull(ringProvider, "ringProvider");
                    Intrinsics.requireNotNull(widget, "ringUpdater");
                    Intrinsics.requireNotNull(cookieStore, "cookieManager");

                    WebAlert controller = new WebAlert(widget, ringProvider, cookieStore, ResultBinding.bind(slotHolder, lifecycle));
                    DialogState templateDialogState = state;

                    // updateWorkerInteractor was filled above, so this lookup returns the same
                    // DialogState as templateDialogState, and its WebView is the one configured
                    // below.
                    state = (DialogState)deletionOwner.updateWorkerInteractor;
                    if (state == null) {
                        state = new DialogStateFactory(true).create(activity);
                        deletionOwner.updateWorkerInteractor = state;
                    }

                    LifecycleRegistry themeLifecycle = deletionOwner.lifecycleOwner;
                    if (themeLifecycle == null) {
                        themeLifecycle = ErrorTracker.lifecycleOf(activity);
                        deletionOwner.lifecycleOwner = themeLifecycle;
                    }
                    HostComponents currentActivity = deletionOwner.getThemeSource();
                    f3_2 eventLogger = (f3_2)deletionOwner.analyticsSink;

                    // The resources come from the same theme activity and, together with the theme
                    // repository, feed the theme settings customizer.
                    Resources resources = SearchSource.resourcesOf((BaseActivity)deletionOwner.getThemeSource());

                    Intrinsics.requireNotNull(eventLogger, "themeRepository");

                    WebView webView = (WebView)state.webView;
                    // The result caller is taken from the activity under the key
                    // "delete_profile_web_view" and passed to the factory together with the
                    // lifecycle and the cookie store.
                    SavedStateRegistryImpl registry = ((BaseActivity)currentActivity).getResultCaller("delete_profile_web_view");
                    WebViewFactory factory = new WebViewFactory(webView, themeLifecycle, cookieStore, registry);
                    factory.useDefaultLogger();
                    String userAgent = UserAgents.value;
                    // The settings customizers add a user agent suffix taken from
                    // UserAgents.value, a settings configurator in mode 1 and the theme settings;
                    // a background customizer is added after them.
                    factory.addSettingsCustomizer(new UserAgentSuffix(userAgent));
                    factory.addSettingsCustomizer(new WebSettingsConfigurator(1));
                    factory.addSettingsCustomizer(new ThemeSettingsCustomizer(eventLogger, resources));
                    factory.addBackgroundCustomizer(new BackgroundCustomizer());
                    BuildResult holder = factory.build();

                    AnalyticsTracker tracker = ((BaseActivity)deletionOwner.getThemeSource()).getBackController();
                    WebNavigationController navigationController = (WebNavigationController)holder.navigator;
                    BindingCallback adapter = new BindingCallback(4, templateDialogState);

                    ServiceHolder serviceHolder = new ServiceHolder(navigationController, controller, adapter);
                    new MultiRoleAdapter(templateDialogState, serviceHolder, tracker);

                    ((FrameLayout)activity.findViewById(R.id.content_view)).addView((ViewGroup)templateDialogState.root);
                    ActivityRouter router = activity.activityRouter();
                    Intrinsics.requireExpressionValue(router, "activityRouter(...)");
                    RouterAdapter routerAdapter = new RouterAdapter(router);

                    task = new BackgroundTaskHelper();

                    // The interceptor wraps the activity router and is put first in the chain
                    // before the page load starts, so it is in place for the first request.
                    navigationController.addInterceptorFirst(new UrlInterceptor(2, routerAdapter));
                    serviceHolder.load(new WebUrlRequest(app.api.ServerAddress.of("https://account.example/delete-account?completeUrl=/deletion-completed")));

                    // Caching this helper last marks the setup as complete for every later call.
                    deletionOwner.versionStorage = task;
                }

                return task;
            }
        }
    }
}
