/*
 * Acts as one of three scope factories, chosen by the constructor used and recorded in kind. Kind
 * 0 builds a fresh AppComponent graph for an App, and kind 2 builds AppDependencies from the
 * resolved AppComponents. Kind 1 wraps another ScopeFactory and detects cycles through the
 * LinkedHashSet it was given. holder and argument are typed Object, so each branch casts them back
 * to what its constructor stored.
 */
package scope;

import app.ui.theme.AppComponents;

import app.di10.AuthComponent;

import buffers.BundleHelper;
import cache.HandleCache;

import com.norlavia.inject.CircularDependencyException;
import com.google.android.gms.internal.measurement.f3_2;

import app.images2.AppDatabase;

import app.core2.TypedDelegate;

import app.dependencies.AppDependencies;
import app.dependencies.ValueProvider;

import deviceid.DeviceIdStore;

import app.delegates2.Component;
import app.delegates2.ScopeFactory;

import app.dispatch2.Analytics;

import app.main.MixedTaskHandler;

import helpers.AppHelper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import ru.mibevia.pdd.android.app.core.App;

public final class AppComponentFactory implements ScopeFactory {
    /**
     * Holds 0, 1 or 2. create switches on it, and any value other than 0 and 1 takes the
     * AppDependencies branch.
     */
    public final int kind;
    public final Object holder;
    public final Object argument;

    /**
     * The LinkedHashSet keeps insertion order, which the cycle message relies on to list factories
     * in the order they started creating.
     */
    public AppComponentFactory(ScopeFactory componentProvider, LinkedHashSet set) {
        this.kind = 1;
        this.argument = componentProvider;
        this.holder = set;
    }

    public AppComponentFactory(App app) {
        this.kind = 0;
        this.argument = app;
        this.holder = new MixedTaskHandler(AppComponents.class);
    }

    public AppComponentFactory() {
        this.kind = 2;
        this.holder = new MixedTaskHandler(AppComponents.class);
        this.argument = new MixedTaskHandler(AuthComponent.class);
    }

    @Override
    public final Component create() {
        switch (this.kind) {
            case 0:
                App app = (App) this.argument;
                HandleCache handleCache = new HandleCache();
                AppDatabase appDatabase = new AppDatabase();
                appDatabase.app = app;
                appDatabase.handleCache = handleCache;
                Object obj = f3_2.c;
                BundleHelper bundleHelper = new BundleHelper(0);
                f3_2 eventLogger = new f3_2();
                eventLogger.a = app;
                eventLogger.b = bundleHelper;
                // The Analytics gets this wrapping database, while the AppComponent receives the
                // inner appDatabase as dataModule.
                AppDatabase appDatabase2 = new AppDatabase(appDatabase, eventLogger);
                AppHelper appHelper = new AppHelper(app);
                // Resolves AppComponents only to reuse its installerWrapper for the Analytics.
                TypedDelegate typedDelegate = ((AppComponents) ((MixedTaskHandler) this.holder).resolveRepository()).installerWrapper;
                HandleCache handleCache2 = new HandleCache();
                Analytics analytics2 = new Analytics(typedDelegate, handleCache2, appDatabase2, appHelper);
                return new AppComponent(app, analytics2, appDatabase, eventLogger, appHelper);
            case 1:
                Set set2 = (Set) this.holder;
                ScopeFactory componentProvider = (ScopeFactory) this.argument;
                // The set holds factories whose create is still running, so finding the wrapped
                // one again means it is needed to build itself. Example: with set {A, B}, asking
                // for A again throws and lists A, B, then A.
                if (set2.contains(componentProvider)) {
                    StringBuilder sb = new StringBuilder();
                    Iterator it2 = set2.iterator();
                    while (it2.hasNext()) {
                        ScopeFactory componentProvider3 = (ScopeFactory) it2.next();
                        // Fixed separator strings go before each later name, another goes before
                        // the first name, and a closing one goes before the repeated factory's
                        // name.
                        if (sb.length() > 0) {
                            sb.append("\n\u0432\u2020\u2018 \t\u0432\u00ac\u2021\n\u0432\u2020\u2018 \t");
                        } else {
                            sb.append("\u0432\u2020\u00b1");
                        }
                        sb.append(componentProvider3.getClass().getName());
                    }
                    if (sb.length() > 0) {
                        sb.append("\n\u0432\u2020\u2018\t\u0432\u00ac\u2021\n");
                    }
                    sb.append("\u0432\u00ac\u2018").append(componentProvider.getClass().getName());
                    throw new CircularDependencyException("Circular dependency detected when constructing scope with factory " + componentProvider.getClass().getName() + "! Dependency tree:\n\n" + ((Object) sb));
                }
                try {
                    // Added before delegating so nested creations can see it, and removed in
                    // finally so a throwing create does not leave it marked as in progress.
                    set2.add(componentProvider);
                    return componentProvider.create();
                } finally {
                    set2.remove(componentProvider);
                }
            default:
                MixedTaskHandler mixedTaskHandler = (MixedTaskHandler) this.holder;
                // resolveRepository is called once for each field read.
                App app2 = ((AppComponents) mixedTaskHandler.resolveRepository()).app;
                DeviceIdStore deviceIdStore = ((AppComponents) mixedTaskHandler.resolveRepository()).installerSource;
                // Both ValueProviders hold this factory and are told apart only by 0 and 1.
                ValueProvider valueProvider = new ValueProvider(this, 0);
                ValueProvider valueProvider2 = new ValueProvider(this, 1);
                return new AppDependencies(app2, deviceIdStore, valueProvider, valueProvider2);
        }
    }
}
