/*
 * Builds a DependencyContainer for the lesson scope from values pulled out of several lazily
 * resolved components. Six MixedTaskHandler fields each wrap one component class, and three
 * ValueSupplier fields carry the numeric tags 8, 9 and 10. create() reads from these fields, wraps
 * this factory into LessonHolder and other helper objects, and passes everything positionally to
 * the container constructor.
 */
package app.lesson2;

import app.analytics6.ErrorTrackerFactory;
import app.di.DependencyContainer;
import app.di2.AppComponent;
import app.di3.AppDependencies;
import app.dispatch2.Analytics;
import app.images2.AppDatabase;
import app.main.MixedTaskHandler;
import app.dorneno.ActionDispatcher;
import app.profile.ProfileComponent;
import app.autoupdate.papers.MultiTask;
import app.links.ValueSupplier;
import app.ui.theme.AppComponents;

import app.versions.LocalizedResources;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;

import app.network4.NetworkConfig;

import webview.UserAgents;

import kotlin.jvm.internal.Intrinsics;

import app.di16.Store;

public final class LessonFactory implements ScopeFactory {
    public final MixedTaskHandler appConfigProvider = new MixedTaskHandler(AppComponents.class);
    public final MixedTaskHandler courseDataProvider = new MixedTaskHandler(ProfileComponent.class);
    public final MixedTaskHandler webViewProvider = new MixedTaskHandler(ErrorTrackerFactory.class);
    public final MixedTaskHandler serviceProvider = new MixedTaskHandler(NetworkConfig.class);
    public final MixedTaskHandler storeProvider = new MixedTaskHandler(Store.class);
    public final MixedTaskHandler questionBank = new MixedTaskHandler(app.themes.QuestionBank.class);
    public final ValueSupplier networkScopeProvider = new ValueSupplier(8);
    public final ValueSupplier deviceInfoProvider = new ValueSupplier(9);
    public final ValueSupplier sessionProvider = new ValueSupplier(10);

    @Override
    public final Component create() {
        // serviceProvider wraps NetworkConfig.class. Its result is first cast to Component and
        // null-checked, then narrowed to NetworkConfig, so a missing registration throws here
        // before any container is built.
        Component component = (Component) serviceProvider.get();
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        NetworkConfig networkConfig = (NetworkConfig) component;
        // appConfigProvider.get() is called again for each AppComponents field that is read.
        // Argument order must match the DependencyContainer constructor, since several arguments
        // are pulled from the same sources. Two separate LessonHolder instances are created, and
        // both point back at this factory.
        return new DependencyContainer(new AppDatabase(new LessonHolder(this), new MultiTask(24, this)), ((AppComponents) appConfigProvider.get()).taskQueue, ((AppComponents) appConfigProvider.get()).errorReporter, new LocalizedResources(new ActionDispatcher(4, this)), ((AppComponents) appConfigProvider.get()).localeHolder, new LessonHolder(this), ((AppComponents) appConfigProvider.get()).apiClient, ((AppComponents) appConfigProvider.get()).installerInfo, ((AppDependencies) deviceInfoProvider.invoke()).getAnalyticsComponent(), ((AppComponents) appConfigProvider.get()).defaultPreferences, UserAgents.WEB_VIEW_USER_AGENT, new Analytics(networkConfig.toolbarWidget, networkConfig.currentToolbarWidget, ((AppComponents) appConfigProvider.get()).apiClient), (app.shared.SlotHolder) ((AppComponent) networkScopeProvider.invoke()).accountHolder);
    }
}
