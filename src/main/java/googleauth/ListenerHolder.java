package googleauth;

import authflow.ResourceListener;

/**
 * The target of the web view's Google OAuth interceptor (deeplink.InterceptorWrapper kind 2): the
 * auth screen's Google sign-in state, which starts the native sign-in in place of the web page.
 */
public final class ListenerHolder {
    public final ResourceListener listener;

    public ListenerHolder(ResourceListener listener) {
        this.listener = listener;
    }
}
