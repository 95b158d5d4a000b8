/*
 * Builds one of three components for the app, chosen by kind, which must be the same for the
 * constructor and for create. The constructor prepares a locator that resolves AppComponents, plus
 * two dependency slots whose types depend on kind. create later reads shared values such as Json
 * from that locator and wires them, together with the app and this factory itself, into the new
 * component. The two switches number their cases differently: constructor kinds other than 1 and 2
 * fall to its default, which is the setup that create's kind 0 pairs with.
 */
package app.factories;

import app.delegates2.ScopeFactory;

import app.delegates2.Component;

import app.delegates2.ScopeRegistry;

import app.main.MixedTaskHandler;

import app.ui.theme.AppComponents;

import app.ui.theme.ValueProvider;

import app.delegates.TaggedDelegate;

import app.profile.JsonBodyParser;

import app.base.DelegateAdapter;

import app.core.migrations.DatabaseMigrations;

import kotlinx.serialization.json.Json;


import lazy.LazyRef;

import di3.ProviderFactory;

import di3.DependencyProvider;

import app.di3.AppDependencies;

import app.di3.AnalyticsContainerDelegate;

import app.tasks.AppServices;

import app.network4.NetworkConfig;


import app.database.setup.DatabaseHolder;

import app.analytics6.ErrorTrackerFactory;

import prefs2.ScopeAccessor;

import prefs2.DictationModule;

import ru.mibevia.pdd.android.app.core.App;

public final class ServiceFactory implements ScopeFactory {

    public final int kind;
    public final App app;

    public final MixedTaskHandler componentLocator;

    public final Object firstDependency;

    public final Object secondDependency;

    public ServiceFactory(App app, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.app = app;
                this.componentLocator = new MixedTaskHandler(AppComponents.class);
                ScopeRegistry.getInstance();
                ScopeRegistry.getInstance();
                this.firstDependency = new Provider(28);
                this.secondDependency = new Provider(29);
                break;
            case 2:
                this.app = app;
                this.componentLocator = new MixedTaskHandler(AppComponents.class);
                this.firstDependency = new MixedTaskHandler(NetworkConfig.class);
                this.secondDependency = new ScopeAccessor(0);
                break;
            // Taken by kind 0 and by any kind other than 1 and 2; create's kind 0 branch reads
            // only componentLocator, so these two handlers are not touched there.
            default:
                this.app = app;
                this.componentLocator = new MixedTaskHandler(AppComponents.class);
                this.firstDependency = new MixedTaskHandler(DatabaseHolder.class);
                this.secondDependency = new MixedTaskHandler(ErrorTrackerFactory.class);
        }
    }

    @Override
    public final Component create() {
        switch (kind) {
            case 0: {
                Json services = ((AppComponents) componentLocator.resolveRepository()).json;
                JsonBodyParser dependencyHolderFactoryProvider = new JsonBodyParser(services, 8);

                // Two separate ComponentHolder instances both wrap this factory, giving the
                // migrations object two references back to it next to the Json-backed adapter.
                ComponentHolder componentHolder = new ComponentHolder(this);
                DelegateAdapter componentsHolder = new DelegateAdapter(dependencyHolderFactoryProvider);
                ComponentHolder componentsHolder_0 = new ComponentHolder(this);
                return new DatabaseMigrations(this.app, componentHolder, componentsHolder_0, componentsHolder);
            }
            case 1: {
                // Seven fresh lazy slots go into DependencyProvider in the order lazy_0, lazy_1,
                // lazy_4, lazy_2, lazy_3, lazy_5, lazy_6, which must keep matching the
                // constructor's parameter positions if slots are added or moved.
                LazyRef lazy_0 = new LazyRef();
                LazyRef lazy_1 = new LazyRef();
                LazyRef lazy_2 = new LazyRef();
                LazyRef lazy_3 = new LazyRef();
                LazyRef lazy_4 = new LazyRef();
                LazyRef lazy_5 = new LazyRef();
                LazyRef lazy_6 = new LazyRef();
                Json json = ((AppComponents) componentLocator.resolveRepository()).json;
                // Each ProviderFactory holds this factory and an index from 0 to 6, so the
                // component can resolve its dependencies back through this object later.
                ProviderFactory localResolveBannerDispatcher = new ProviderFactory(this, 5);
                ProviderFactory localResolveImageResolver = new ProviderFactory(this, 6);
                ProviderFactory localResolveBannerRepository = new ProviderFactory(this, 0);
                ProviderFactory localResolveBannerProvider = new ProviderFactory(this, 1);
                ProviderFactory localResolveBannerFactory = new ProviderFactory(this, 2);
                ProviderFactory localResolveImageFactory = new ProviderFactory(this, 3);
                ProviderFactory localResolveVersionStore = new ProviderFactory(this, 4);
                return new DependencyProvider(app, lazy_0, lazy_1, lazy_4, lazy_2, lazy_3, lazy_5, lazy_6, localResolveBannerDispatcher, localResolveImageResolver, localResolveBannerRepository, localResolveBannerProvider, localResolveBannerFactory, json, localResolveImageFactory, localResolveVersionStore);
            }
            default: {
                // The casts here match only the kind-2 constructor setup, the one branch that puts
                // a NetworkConfig handler in firstDependency and a ScopeAccessor in
                // secondDependency.
                app.holder.ComponentHolder components = ((NetworkConfig) ((MixedTaskHandler) this.firstDependency).resolveRepository()).primaryHolder;

                AppServices errorReporter = ((AppComponents) componentLocator.resolveRepository()).errorReporter;
                Json json = ((AppComponents) componentLocator.resolveRepository()).json;
                ValueProvider applicationContextProvider = new ValueProvider(2, this);
                TaggedDelegate localeHolder = ((AppComponents) componentLocator.resolveRepository()).localeHolder;

                // Analytics are reached through the app dependencies returned by invoking the
                // scope accessor at create time, not at construction.
                AppDependencies appDependencies = (AppDependencies) ((ScopeAccessor) this.secondDependency).invoke();
                AnalyticsContainerDelegate analyticsComponent = appDependencies.getAnalyticsComponent();

                return new DictationModule(this.app, components, json, applicationContextProvider, errorReporter, localeHolder, analyticsComponent);
            }
        }
    }
}
