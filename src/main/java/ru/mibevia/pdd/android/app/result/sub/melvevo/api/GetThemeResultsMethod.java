/*
 * Describes a GET for theme results at /v1.1/pdd/themes, passing the last sync date in the
 * If-Modified-Since header.
 */
package ru.mibevia.pdd.android.app.result.sub.melvevo.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET("/v1.1/pdd/themes")
public class GetThemeResultsMethod extends ApiMethod {

    /**
     * Marked as a query parameter; its value is the constant 0.
     */
    @Query
    public static final int date = 0;

    @Header("If-Modified-Since")
    public final String lastSyncDate;

    public GetThemeResultsMethod(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }
}
