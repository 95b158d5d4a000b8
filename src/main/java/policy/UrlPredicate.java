package policy;

import kotlin.jvm.functions.Function1;

/**
 * Decides for a page url whether a web view sends a form again when the page is reloaded (the web
 * client's resubmission policy). Kind 1, the default policy, does not send it again, as the
 * platform's WebViewClient does; screens that want the form resent replace the policy.
 */
public final class UrlPredicate implements Function1<Object, Object> {

    public final int kind;

    public UrlPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url) {
        return Boolean.FALSE;
    }
}
