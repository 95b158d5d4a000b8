package app.location;

import app.dispatch2.Analytics;

import navigation.ScreenContext;

/**
 * The location part of a screen session: the repository the app component provides and the screen
 * context it works in; {@code kind} is the role its builder picks (3 = a session controller's
 * handler, app.result.di.ImageAttachmentAdapter.createController).
 */
public final class LocationHandler {
    public final Analytics repository;
    public final ScreenContext context;
    public final int kind;

    public LocationHandler(Analytics repository, ScreenContext context, int kind) {
        this.repository = repository;
        this.context = context;
        this.kind = kind;
    }
}
