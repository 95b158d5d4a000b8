/*
 * Implements Interceptor with four behaviours chosen by kind, each reading its collaborator from
 * the untyped target field. Kind 0 sends mailto URIs to a SENDTO activity. Kind 1 loads an intent
 * URI's http or https browser fallback into a WebView. Kind 2 starts or queues Google sign-in for
 * OAuth URLs, and any other kind passes t.me links to an ActionDispatcher. The typed constructors
 * set kind and target together; after the int constructor, target must be assigned to the type its
 * kind casts to before handle runs.
 */
package deeplink;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;


import app.chatbot.ui.ActionDispatcher;

import app.dashboard.geobanner.FeatureCacheHolder;

import authflow.ResourceListener;

import googleauth.ListenerHolder;

import w8.AuthListener;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;

import runtime.Intrinsics;


public final class InterceptorWrapper implements Interceptor {
    /**
     * Untyped collaborator whose required type depends on kind: RequestInterceptor, WebView,
     * ListenerHolder or ActionDispatcher. A wrong type fails with ClassCastException inside
     * handle.
     */
    public Object target;
    public final int kind;

    public InterceptorWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean handle(Uri uri) {
        // Every throwable, including the checked URISyntaxException that Intent.parseUri can
        // raise, passes through rethrow unchanged, so handle needs no throws clause.
        try {
            switch (kind) {
                case 0:
                    {
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        boolean handled;
                        if (Intrinsics.areEqual(uri.getScheme(), "mailto")) {
                            RequestInterceptor router = (RequestInterceptor) target;
                            router.getClass();
                            if (Intrinsics.areEqual(uri.getScheme(), "mailto")) {
                                Intent intent = new Intent("android.intent.action.SENDTO", uri);
                                router.context.startActivity(intent);
                            }
                            // A mailto URI counts as handled once startActivity returns; an
                            // exception from startActivity propagates instead.
                            handled = true;
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                case 1:
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    if (Intrinsics.areEqual(uri.getScheme(), "intent")) {
                        String uriText = uri.toString();
                        boolean handled = true;
                        // Flag 1 is Intent.URI_INTENT_SCHEME, which parses the intent: URI form;
                        // the parsed intent's browser_fallback_url extra carries the fallback
                        // link.
                        Intent intent = Intent.parseUri(uriText, 1);
                        if (intent != null) {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                String fallbackScheme = Uri.parse(fallbackUrl).getScheme();
                                // Only http or https fallbacks are loaded, compared
                                // case-insensitively; any other fallback scheme is ignored but
                                // still returns true. Without a fallback extra, handle returns
                                // false.
                                if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                    ((WebView) target).loadUrl(fallbackUrl);
                                }
                                return handled;
                            }
                        }
                    }
                    return false;
                case 2:
                    // Only URLs with the Google OAuth2 prefix are taken; a null holder lets them
                    // fall through to false.
                    if (uri.toString().startsWith("https://accounts.google.com/o/oauth2/")) {
                        ListenerHolder holder = (ListenerHolder) target;
                        if (holder != null) {
                            ResourceListener listener = holder.listener;
                            auth.SignInClientManager manager = listener.signInManager;
                            AuthListener callbacks = listener.listener;
                            if (callbacks != null) {
                                app.auth.bridge.AuthActivityHolder activityHolder = (app.auth.bridge.AuthActivityHolder) callbacks.controller.bridgeHolder;
                                if (activityHolder != null) {
                                    // When both the callbacks and their activity holder exist, an
                                    // analytics event is tracked before sign-in starts.
                                    activityHolder.activity.analyticsTracker.track(new analytics.event.AnalyticsEvent(Integer.valueOf(R.string.ga_auth),
                                            Integer.valueOf(R.string.ga_auth_google_plus), null, null, null, null, 252));
                                }
                            }
                            // A connected client launches the sign-in intent now. A connecting one
                            // shows the loader and leaves a FeatureCacheHolder as
                            // pendingConnection. A client in neither state does nothing, yet the
                            // URL is still reported as handled.
                            if (manager.client.isConnected()) {
                                auth.GoogleSignInController controller = listener.signInController;
                                // The library's sign-in intent of the client's sign-in Api (it throws
                                // "Appropriate Api was not requested." when the client lacks it).
                                Intent intent = com.google.android.gms.auth.api.Auth.GoogleSignInApi.getSignInIntent(controller.client);
                                ((app.menu.ImageChooser) controller.launcher).launch(intent);
                            } else {
                                if (manager.client.isConnecting()) {
                                    listener.loader.show();
                                    manager.pendingConnection = new FeatureCacheHolder(listener);
                                }
                            }
                            return true;
                        }
                    }
                    return false;
                default:
                    {
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        boolean handled;
                        // Matched on host alone, so any scheme with host t.me qualifies; the link
                        // is reported handled even when no dispatcher is set.
                        if (Intrinsics.areEqual(uri.getHost(), "t.me")) {
                            ActionDispatcher dispatcher = (ActionDispatcher) target;
                            if (dispatcher != null) {
                                String text = uri.toString();
                                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                                dispatcher.invoke(text);
                            }
                            handled = true;
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public InterceptorWrapper(RequestInterceptor router) {
        kind = 0;
        Intrinsics.checkNotNullParameter(router, "router");
        target = router;
    }

    /**
     * Unlike the router constructor, the WebView is not null-checked here.
     */
    public InterceptorWrapper(WebView webView) {
        kind = 1;
        target = webView;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
