/*
 * A deep-link interceptor that opens non-web URIs with an ACTION_VIEW intent through the router's
 * context. URIs whose scheme matches http or https are declined with false. Every other URI
 * returns true, whether or not an activity started, and launch failures go to the router's error
 * callback.
 */
package app.link.opener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.auth.ActionHandler;

import collections.CollectionUtils;

import core.SyncJob;

import deeplink.Interceptor;

import internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import results.ResultUtils;

import text.StringSearch;

import app.database.work.SwitchLambda;

public final class ExternalLinkOpener implements Interceptor {

    public final ActionHandler router;
    public final List schemes;

    public ExternalLinkOpener(ActionHandler router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        schemes = CollectionUtils.asList(new String[]{"http", "https"});
    }

    @Override
    public final boolean handle(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        List list = schemes;
        // http and https links are not handled here
        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
            for (Object scheme : list) {
                if (StringSearch.matches((String) scheme, uri.getScheme())) {
                    return false;
                }
            }
        }
        ActionHandler actionHandler = router;
        Context context = (Context) actionHandler.payload;
        SwitchLambda errorReporter = (SwitchLambda) actionHandler.context;
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        Object m;
        // Any Throwable from startActivity, such as when no activity can handle the URI, is
        // captured as a failure result instead of propagating.
        try {
            context.startActivity(intent);
            m = SyncJob.INSTANCE;
        } catch (Throwable th) {
            m = ResultUtils.failure(th);
        }

        Throwable th2 = iq.i.a(m);
        // The failure is reported, but the method still returns true, so the URI counts as handled
        // even when nothing opened.
        if (th2 != null) {
            errorReporter.invoke(th2);
        }
        return true;
    }
}
