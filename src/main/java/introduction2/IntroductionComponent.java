/*
 * Builds the introduction activity's objects lazily and keeps each in a field after the first
 * call: the component provider, the Analytics repository and the inflated root view.
 * navigatorOverride defaults to the constructor's navigator the first time getComponentProvider or
 * getRepository needs it.
 */
package introduction2;

import android.view.View;

import hoststate.HostState;

import app.dispatch2.Analytics;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

import savedstate2.RootSavedStateRegistry;

public final class IntroductionComponent implements screen.ScreenView {
    public Analytics presenter;
    public host.ResultActivity navigatorOverride;
    public app.images2.AppDatabase viewModel;
    public View rootView;
    public app.paper.ActivityHost stateHolder;
    public final host.ResultActivity navigator;
    public final app.route.OutRoute outRoute;

    public IntroductionComponent(host.ResultActivity navigator, app.route.OutRoute outRoute) {
        this.navigator = navigator;
        this.outRoute = outRoute;
    }

    @Override
    public final component.ComponentProvider getComponentProvider() {
        app.images2.AppDatabase model = viewModel;
        if (model != null) {
            return model;
        }
        app.paper.ActivityHost holder = this.stateHolder;
        if (holder == null) {
            // The ActivityHost gets kind 8 and this component, and is kept in stateHolder for
            // reuse.
            holder = new app.paper.ActivityHost(8, this);
            this.stateHolder = holder;
        }
        host.ResultActivity resultNavigator = navigatorOverride;
        if (resultNavigator == null) {
            resultNavigator = navigator;
            navigatorOverride = resultNavigator;
        }
        RootSavedStateRegistry registry = search.SearchSource.registryOf(resultNavigator);
        return viewModel = new app.images2.AppDatabase(holder, registry);
    }

    public final Analytics getRepository() {
        Analytics repository = this.presenter;
        if (repository != null) {
            return repository;
        }
        host.ResultActivity resultNavigator = navigatorOverride;
        host.ResultActivity baseNavigator = navigator;
        // Once navigatorOverride is set, it supplies the navigation controller, while the host
        // state always comes from the base navigator.
        if (resultNavigator == null) {
            navigatorOverride = baseNavigator;
            resultNavigator = baseNavigator;
        }
        navigation.NavigationController controller = search.SearchSource.navigationOf(resultNavigator);
        HostState hostState = tracking.ErrorTracker.hostStateOf(baseNavigator);
        app.route.OutRoute route = outRoute;
        // outRoute is checked before the Analytics is built; a null one throws and nothing is
        // cached.
        Intrinsics.checkNotNullParameter(route, "outRoute");
        return this.presenter = new Analytics(route, controller, hostState);
    }

    @Override
    public final View getView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        // Inflates introduction_activity with no parent, using the navigator's inflater source,
        // then caches it in rootView.
        return this.rootView = app.util3.LayoutInflater2.createViewHolder(tracking.ErrorTracker.inflaterSourceOf(navigator), null).inflateView(R.layout.introduction_activity);
    }
}
