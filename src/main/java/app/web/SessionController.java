package app.web;

import app.adapters.CategoryInteractor;
import app.location.LocationHandler;
import app.screen.deps.ScreenDependencies;
import app.services.ScreenServices;

import navigation.ScreenContext;

import result.ResultCallback;

import savedstate2.RootSavedStateRegistry;

/**
 * A screen's session controller, as app.result.di.ImageAttachmentAdapter.createController builds it:
 * the screen context, its dependencies and services, the category interactor, the location handler,
 * the saved-state registry and the callback the session's result goes to.
 */
public final class SessionController {
    public final ScreenContext context;
    public final ScreenDependencies dependencies;
    public final CategoryInteractor interactor;
    public final LocationHandler locationHandler;
    public final RootSavedStateRegistry stateRegistry;
    public final ResultCallback callback;
    public final ScreenServices services;

    public SessionController(ScreenContext context, ScreenDependencies dependencies, CategoryInteractor interactor,
            LocationHandler locationHandler, RootSavedStateRegistry stateRegistry, ResultCallback callback,
            ScreenServices services) {
        this.context = context;
        this.dependencies = dependencies;
        this.interactor = interactor;
        this.locationHandler = locationHandler;
        this.stateRegistry = stateRegistry;
        this.callback = callback;
        this.services = services;
    }

}
