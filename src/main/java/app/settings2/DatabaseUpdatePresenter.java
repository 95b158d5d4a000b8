/*
 * Shows a bottom sheet of papers and rules database changes after a content update and logs an
 * analytics event for it. The long constructor registers lifecycle callbacks and a sheet listener,
 * re-shows the sheet if its shown flag survived in saved state, and, when the stored update type
 * reports a finished update, shows the changelog of the used versions and resets the type so this
 * happens once. The short constructor fills only the fields that ProfileDeletionProvider reads,
 * and most other fields are caches that the getters and that provider fill on first use.
 */
package app.settings2;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleRegistry;

import analytics.TrainingResultAnalytics;

import app.shared.SlotHolder;

import app.autoupdate.ChangelogMapper;
import app.autoupdate.UiContentChanges;
import app.autoupdate.UiDatabaseChanges;

import app.base.HostComponents;

import checks.Intrinsics;

import com.google.android.gms.internal.measurement.f3_2;

import component.ComponentProvider;

import cookies.CookieStore;

import app.core2.TypedDelegate;

import dialog.DialogShownStateProperty;
import app.auth.component.WidgetLayout;

import app.di2.ErrorReporter;

import app.analytics2.AnalyticsEvent;

import kotlinx.coroutines.flow.FlowCollector;

import host.HostActivity;

import app.interop.HttpClient;

import inflation.LayoutInflater2;

import jobs.CoroutineUtil;

import coroutines.CoroutineBuilders;

import listeners.ListenerRegistry;

import locator.ServiceLocatorAction;
import locator.ServiceLocatorState;

import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;

import notification.ChannelNotifier;

import app.prefs.EnumPreference;
import app.prefs.PreferenceStorage;

import kotlin.reflect.KProperty;

import rings.RingProvider;

import navigation.NavigationController;

import ru.mibevia.pdd.android.app.R;

import savedstate2.SavedStateRegistry;

import kotlinx.coroutines.CoroutineScope;

import screen.ScreenView;

import navigation.ScreenNavigator;

import app.search3.WidgetBinder;

import app.tasks.AppServices;

import tracking.ErrorTracker;

import app.training.screen.TrainingScreenController;

import app.dispatch2.SwitchHolder;

import updates.ChangesCallback;
import app.flow.LifecycleAwaiter;
import updates.LifecycleCallback;

import updatetype.DatabaseUpdateType;

import app.version.model.DatabaseVersion;

import autoupdate.prefs.PaperVersionPreferenceDelegate;
import autoupdate.prefs.DatabaseVersionPreferences;

import autoupdate.prefs.UsedDatabaseVersionPreferences;

import ui.widget.WidgetFactory;

public final class DatabaseUpdatePresenter implements ScreenView {
    /**
     * The final fields hold whichever constructor's arguments arrived. From the short constructor
     * they are the slot holder, ring provider, ring updater, activity, cookie store and theme
     * repository, which ProfileDeletionProvider and the getters cast back to those types.
     */
    public final Object updateDialogStore;
    public final Object router;
    public final Object notifications;
    public final Object preferences;
    /**
     * Left null by the short constructor, the non-final fields become lazy caches: themeSource
     * holds the activity, dialogView the inflated layout, and navigator, navigationProvider and
     * routerProvider the component providers, while the rest hold what ProfileDeletionProvider
     * builds.
     */
    public Object themeSource;
    public final Object analytics;
    public final Object analyticsSink;
    public Object versionStorage;
    public Object dialogView;
    public Object updateWorkerInteractor;
    public Object navigator;
    public Object navigationProvider;
    public LifecycleRegistry lifecycleOwner;
    public Object changesStorage;
    public Object routerProvider;
    /** The screen's listener registry (hasAutoUpdateContent): the update collector tells it whether a card shows. */
    public ListenerRegistry listenerRegistry;

    /**
     * Each argument lands in a field with a different name: the dialog switch in analyticsSink,
     * the analytics controller in dialogView, the last-fetched version storage in versionStorage
     * and the error reporter in navigationProvider. showUpdateSheet and computeUpdateState read
     * them back from there.
     */
    public DatabaseUpdatePresenter(NavigationController navigationController, app.list.ListWidget screenNavigator,
            WidgetFactory notificationsSource, WidgetFactory preferencesSource, WidgetFactory themeSourceFactory,
            WidgetFactory analyticsSource, SwitchHolder dialogSwitch, DatabaseVersionPreferences lastFetchedVersionStorage,
            ChangelogMapper changelogMapper, AppServices updateWorkerInteractor,
            LearningToolbarWidget notificationsController, TrainingResultAnalytics analyticsController,
            app.core2.TypedWrapper typedDelegate, LifecycleRegistry lifecycleOwner, ErrorReporter errorReporter,
            UsedDatabaseVersionPreferences usedDbVersionStorage, DelegatingAdapter successfulUpdateStorage, LifecycleCoroutineScope lifecycleScope,
            ListenerRegistry listenerRegistry, SavedStateRegistry savedStateRegistry) {
        // Only these six arguments are checked; a null one throws here, before any field is set or
        // any callback is registered.
        Intrinsics.requireNotNull(lastFetchedVersionStorage, "lastFetchedVersionStorage");
        Intrinsics.requireNotNull(updateWorkerInteractor, "updateWorkerInteractor");
        Intrinsics.requireNotNull(notificationsController, "notificationsController");
        Intrinsics.requireNotNull(analyticsController, "analyticsController");
        Intrinsics.requireNotNull(usedDbVersionStorage, "usedDbVersionStorage");
        Intrinsics.requireNotNull(successfulUpdateStorage, "successfulUpdateStorage");
        this.updateDialogStore = navigationController;
        this.router = screenNavigator;
        this.notifications = notificationsSource;
        this.preferences = preferencesSource;
        this.themeSource = themeSourceFactory;
        this.analytics = analyticsSource;
        this.analyticsSink = dialogSwitch;
        this.versionStorage = lastFetchedVersionStorage;
        this.updateWorkerInteractor = updateWorkerInteractor;
        this.navigator = notificationsController;
        this.dialogView = analyticsController;
        this.changesStorage = typedDelegate;
        this.lifecycleOwner = lifecycleOwner;
        this.navigationProvider = errorReporter;
        this.listenerRegistry = listenerRegistry;
        // Wraps the saved-state registry and lifecycle scope in a state holder whose callback
        // points back to this presenter. It is kept in routerProvider and used below to end a
        // finished update process.
        ServiceLocatorState locatorState = new ServiceLocatorState(savedStateRegistry, lifecycleScope);
        locatorState.callback = new LifecycleCallback(this, 0);
        this.routerProvider = locatorState;
        // Flag kept in saved state under "changes_dialog"; it tells whether the changes sheet was
        // open before the screen was recreated.
        DialogShownStateProperty changesDialogShown = new DialogShownStateProperty("changes_dialog", dialogSwitch, savedStateRegistry);
        // The enum preference holds the last finished update type. It is read three times below
        // and only reset at the end, so both update checks see the same stored value.
        PreferenceStorage preference = (EnumPreference)successfulUpdateStorage.target;
        Object storedValue = preference.get(preference.key);
        Intrinsics.requireExpressionValue(storedValue, "get(...)");
        DatabaseUpdateType lastUpdateType = (DatabaseUpdateType)storedValue;
        // A stored type other than NO_UPDATE means an update finished earlier. The update process
        // is ended, the update state is cleared and notification 11 is removed.
        if(lastUpdateType != DatabaseUpdateType.NO_UPDATE) {
            locatorState.dispatch(ServiceLocatorAction.END_UPDATE_PROCESS);
            CoroutineUtil.cancel(((FlowCollector)updateWorkerInteractor.handler), ((CoroutineScope)updateWorkerInteractor.store), null);
            notificationsController.cancelUpdateNotification();
        }
        // Starts two coroutines on the lifecycle scope that differ only in the mode passed to
        // LifecycleAwaiter, 1 and 3.
        CoroutineBuilders.launch(lifecycleScope, null, null, new LifecycleAwaiter(this, null, 1), 3);
        CoroutineBuilders.launch(lifecycleScope, null, null, new LifecycleAwaiter(this, null, 3), 3);
        LifecycleCallback lifecycleCallback = new LifecycleCallback(this, 1);
        listenerRegistry.listeners.add(lifecycleCallback);
        ((WidgetLayout)dialogSwitch.tertiary).setListener(new ChangesCallback(this, 3));
        // Restores the sheet after recreation. computeUpdateState returns null for an empty
        // changelog, and showUpdateSheet then does nothing.
        if(changesDialogShown.shown) {
            this.showUpdateSheet(this.computeUpdateState());
        }

        Object currentValue = preference.get(preference.key);
        Intrinsics.requireExpressionValue(currentValue, "get(...)");
        if(((DatabaseUpdateType)currentValue) != DatabaseUpdateType.NO_UPDATE) {
            Object updateValue = preference.get(preference.key);
            Intrinsics.requireExpressionValue(updateValue, "get(...)");
            DatabaseUpdateType updateType = (DatabaseUpdateType)updateValue;
            // ALL_DATABASES sets both flags, while PAPERS_DATABASE and RULES_DATABASE each set
            // only their own. For PAPERS_DATABASE only the used papers version is read, and null
            // is mapped for rules.
            boolean papersUpdated = updateType == DatabaseUpdateType.ALL_DATABASES || updateType == DatabaseUpdateType.PAPERS_DATABASE;
            boolean rulesUpdated = updateType == DatabaseUpdateType.ALL_DATABASES || updateType == DatabaseUpdateType.RULES_DATABASE;
            DatabaseVersion papersVersion = (papersUpdated ? usedDbVersionStorage.getPaperDatabaseVersion() : null);
            DatabaseVersion rulesVersion = (rulesUpdated ? usedDbVersionStorage.getRulesDatabaseVersion() : null);
            UiContentChanges papersUpdate = ChangelogMapper.toUiChangelog(papersVersion);
            UiContentChanges rulesUpdate = ChangelogMapper.toUiChangelog(rulesVersion);
            UiDatabaseChanges updateState = new UiDatabaseChanges(papersUpdate, rulesUpdate);
            // The sheet appears only if at least one side yields a changelog; the type is reset
            // either way.
            if(papersUpdate != null || rulesUpdate != null) {
                this.showUpdateSheet(updateState);
            }

            // Resetting to NO_UPDATE makes the post-update sheet show once; the next construction
            // skips both update blocks.
            updateType = DatabaseUpdateType.NO_UPDATE;
            preference.set(updateType);
        }
    }

    @Override
    public ComponentProvider getComponentProvider() {
        // Returns the cached provider if there is one. Otherwise it creates the deletion provider
        // (id 1) and the toolbar provider (id 0), each only where its field is still null,
        // combines them and caches the result in navigator.
        HttpClient cached = (HttpClient)this.navigator;
        if(cached != null) {
            return cached;
        }

        ProfileDeletionProvider deletionProvider = (ProfileDeletionProvider)this.navigationProvider;
        if(deletionProvider == null) {
            deletionProvider = new ProfileDeletionProvider(this, 1);
            this.navigationProvider = deletionProvider;
        }

        ProfileDeletionProvider toolbarProvider = (ProfileDeletionProvider)this.routerProvider;
        if(toolbarProvider == null) {
            toolbarProvider = new ProfileDeletionProvider(this, 0);
            this.routerProvider = toolbarProvider;
        }

        HttpClient provider = new HttpClient(deletionProvider, 5, toolbarProvider);
        this.navigator = provider;
        return provider;
    }

    public HostComponents getThemeSource() {
        // The theme source is the activity stored in preferences, cached in themeSource on the
        // first call.
        HostActivity activity = (HostActivity)this.themeSource;
        if(activity != null) {
            return activity;
        }

        activity = (HostActivity)this.preferences;
        this.themeSource = activity;
        return activity;
    }

    public View getDialogView() {
        View view = (View)this.dialogView;
        if(view != null) {
            return view;
        }

        // Inflates the web_activity layout with no parent, using the activity's context.
        // ProfileDeletionProvider later looks up its toolbar in this same cached view.
        View inflatedView = LayoutInflater2.from(ErrorTracker.contextOf(((HostActivity)this.preferences)), null).inflate(R.layout.web_activity);
        this.dialogView = inflatedView;
        return inflatedView;
    }

    /**
     * Builds the sheet content from the last fetched papers and rules versions, whereas the
     * constructor uses the versions in use.
     */
    public UiDatabaseChanges computeUpdateState() {
        DatabaseVersionPreferences storage = (DatabaseVersionPreferences)this.versionStorage;
        PaperVersionPreferenceDelegate papersDelegate = storage.paperVersionDelegate;
        KProperty[] properties = DatabaseVersionPreferences.properties;
        // Each delegate is read with its own property entry: index 0 for papers and 1 for rules.
        DatabaseVersion papersVersion = (DatabaseVersion)papersDelegate.getValue(storage, properties[0]);
        DatabaseVersion rulesVersion = (DatabaseVersion)storage.rulesVersionDelegate.getValue(storage, properties[1]);
        UiContentChanges papersUpdate = ChangelogMapper.toUiChangelog(papersVersion);
        UiContentChanges rulesUpdate = ChangelogMapper.toUiChangelog(rulesVersion);
        UiDatabaseChanges updateState = new UiDatabaseChanges(papersUpdate, rulesUpdate);
        // Both sides being empty counts as an error: it is reported, and null is returned so that
        // no sheet is shown.
        if(papersUpdate == null && rulesUpdate == null) {
            ((ErrorReporter)this.navigationProvider).reportError(new IllegalStateException("С бэка пришёл пустой ченжлог изменений контента."));
            return null;
        }

        return updateState;
    }

    public void showUpdateSheet(UiDatabaseChanges updateState) {
        SwitchHolder dialogSwitch = (SwitchHolder)this.analyticsSink;
        // A null state, such as computeUpdateState returns for an empty changelog, shows nothing
        // and logs no event.
        if(updateState == null) {
            return;
        }

        ((WidgetLayout)dialogSwitch.tertiary).setContent(new WidgetBinder(10, updateState));
        dialogSwitch.toggleDialog();
        TrainingResultAnalytics trainingResultAnalytics = (TrainingResultAnalytics)this.dialogView;
        // Logs one analytics event for each shown sheet, under the content autoupdate dashboard
        // category with the changes bottom sheet action.
        trainingResultAnalytics.analyticsContainer.track(new AnalyticsEvent(R.string.content_autoupdate_dashboard_category, R.string.content_autoupdate_changes_bottom_sheet_action, null, null, null, null, null, null, null, null, 0xFFC));
    }

    @Override
    public View getView() {
        return getDialogView();
    }

    /**
     * Leaves every non-final field null, so the lazy getters and ProfileDeletionProvider create
     * their cached objects on first use.
     */
    public DatabaseUpdatePresenter(SlotHolder asyncBag, RingProvider ringProvider, LearningToolbarWidget ringUpdater,
            HostActivity activity, CookieStore cookieStore, f3_2 themeRepository) {
        this.updateDialogStore = asyncBag;
        this.router = ringProvider;
        this.notifications = ringUpdater;
        this.preferences = activity;
        this.analytics = cookieStore;
        this.analyticsSink = themeRepository;
    }
}
