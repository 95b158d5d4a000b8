/*
 * Decides whether a web view's URL is taken over by the app, returning true when it is handled
 * here and false to let the page load. Kinds 0 and 1 watch for one fixed address and open it with
 * an ACTION_VIEW intent, kind 0 through a CookieStore's navigation controller and kind 1 through
 * an AgreementActivity's router, letting every other URL load. Any other kind treats every URL as
 * the end of its flow: it sets an activity result from the path and finishes the screen.
 */
package app.ui.binding;

import android.content.Intent;
import android.net.Uri;

import deeplink.Interceptor;

import profile.RouterAdapter;

import routing.ActivityRouter;
import navigation.NavigationController;

import ru.mibevia.pdd.android.app.settings.ui.agreement.AgreementActivity;

import cookies.CookieStore;

import intrinsics.Intrinsics;

public final class UrlInterceptor implements Interceptor {
    public final int kind;
    public final Object target;

    public UrlInterceptor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handle(Uri uri) {
        int i = this.kind;
        boolean z = true;
        Object obj = this.target;
        switch (i) {
            case 0:
                CookieStore cookieStore = (CookieStore) obj;
                // Throws at once if the uri is null, before toString is called.
                Intrinsics.checkNotNullParameter(uri, "url");
                String uri2 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                // This page is opened outside the web view.
                if (uri2.equals("https://xn--80aebkobnwfcnsfk1e0h.xn--p1ai/mens/avtovladeltsam/abm/")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(uri2));
                    ((NavigationController) cookieStore.navigation).openIntent(intent);
                    return true;
                }
                // Any other URL returns false, so the web view loads it normally.
                z = false;
                return z;
            case 1:
                AgreementActivity agreementActivity = (AgreementActivity) obj;
                Intrinsics.checkNotNullParameter(uri, "url");
                String uri3 = uri.toString();
                Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                // The match is on the exact string, so the same page with a query, a fragment or
                // without the trailing slash is not intercepted.
                if (uri3.equals("https://xn--80aebkobnwfcnsfk1e0h.xn--p1ai/mens/avtovladeltsam/abm/")) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(uri3));
                    agreementActivity.activityRouter().startActivity(intent2);
                    return true;
                }
                z = false;
                return z;
            default:
                ActivityRouter activityRouter = ((RouterAdapter) obj).router;
                Intrinsics.checkNotNullParameter(uri, "url");
                // Only the exact path "/deletion-completed" gives RESULT_OK (-1); any other path,
                // e.g. "/account", gives RESULT_CANCELED (0).
                if (Intrinsics.areEqual(uri.getPath(), "/deletion-completed")) {
                    activityRouter.setResult(-1, null);
                } else {
                    activityRouter.setResult(0, null);
                }
                // The page has gone on, so the screen closes with that result.
                activityRouter.finish();
                // Always returns true here, so the web view never loads the URL itself.
                return true;
        }
    }
}
