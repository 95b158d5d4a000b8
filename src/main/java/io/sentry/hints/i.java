package io.sentry.hints;

import com.google.gson.Gson;

/**
 * The app's own R8-merged class that sits in a library package (not Sentry API): a plain holder
 * object that screens keep as their hint/measurement holder, the shared instance {@link #a}, and
 * the factory of the Gson mapper the analytics and network graphs serialise with.
 */
public final class i {
    /** The shared instance, created by its first user. */
    public static i a;

    public i() {
    }

    /** A new Gson mapper with Gson's default settings. */
    public static Gson i() {
        return new Gson();
    }

    /**
     * The screen component of a result screen, built from its activity's extras: the host's session
     * store, the source that reads the screen's arguments out of the extras, and the extras bundle
     * itself (calribex.presenter.ContentManager kind 6, the component provider that holds exactly
     * these three). The callers wrap it in a CategoryInteractor and keep it for the screen's life.
     */
    public static calribex.presenter.ContentManager j(app.interop.SessionStore sessionStore, Object extrasSource,
                                                      android.os.Bundle bundle) {
        if (bundle == null) {
            throw new IllegalStateException("the screen was started without extras");
        }
        return new calribex.presenter.ContentManager(sessionStore, extrasSource, bundle, 6);
    }

    /**
     * The parameter string a signed request signs (api.SignedRequest, with the merged query and body
     * parameters): the parameters from index {@code from} on, each in its "name=value" form, joined
     * with '&' in their order.
     */
    public static String c(int from, java.util.List<?> params) {
        StringBuilder joined = new StringBuilder();
        for (int index = from; index < params.size(); index++) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(params.get(index));
        }
        return joined.toString();
    }
}
