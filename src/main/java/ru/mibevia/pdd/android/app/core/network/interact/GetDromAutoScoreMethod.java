/*
 * Describes a GET request whose URL comes wholly from getBaseUrl: a Google Play app details page
 * whose HTML DromAutoScoreFetcher parses for the rating.
 */
package ru.mibevia.pdd.android.app.core.network.interact;

import com.norlavia.android.httpbox.annotation.GET;

import app.holder.BaseUrlProvider;

@GET
class GetDromAutoScoreMethod implements BaseUrlProvider {

    public GetDromAutoScoreMethod() {}

    @Override
    public final String getBaseUrl() {
        return "https://play.google.com/store/apps/details?id=ru.norlavia.dromfilter";
    }
}
