/*
 * Builds a URL-encoded utm query fragment for tracking links. It adds the campaign when one is
 * given, and a pdd_test_article listing parameter when the flag provider returns true.
 */
package app.tracking;

import kotlin.jvm.functions.Function0;

import strings.Strings;

public final class PddArticleUrlBuilder {
    public final Function0 flagProvider;

    public PddArticleUrlBuilder(final Function0 flagProvider) {
        this.flagProvider = flagProvider;
    }

    public String buildTrackingUrl(final String campaign) {
        final String url;
        if (campaign != null) {
            url = "utm_source%3Dsample_app%26utm_campaign%3D".concat(campaign);
        } else {
            url = "utm_source%3Dsample_app";
        }
        // Example: campaign "x" with the flag on gives
        // utm_source%3Dsample_app%26utm_campaign%3Dx&listing=pdd_test_article. The appended
        // listing part is not encoded, unlike the prefix.
        return ((Boolean) this.flagProvider.invoke()) ? Strings.concat(url, "&listing=pdd_test_article") : url;
    }
}
