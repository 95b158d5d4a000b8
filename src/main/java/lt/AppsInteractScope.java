package lt;

import app.result.di.ImageAttachmentAdapter;

import io.sentry.internal.debugmeta.c_2;

import navigation.NavigationController;

/**
 * The dashboard's apps-interaction scope (set by the screen's builder): binds its client to a
 * screen's navigation, giving the object the recommendations' navigation takes
 * (io.sentry.internal.debugmeta.c_2's (client, navigation) role, kind 3).
 */
public final class AppsInteractScope {

    public final ImageAttachmentAdapter client;

    public AppsInteractScope(ImageAttachmentAdapter client) {
        this.client = client;
    }

    /** The client bound to {@code navigationController}. */
    public c_2 bind(NavigationController navigationController) {
        return new c_2(client, navigationController);
    }
}
