/*
 * Describes a GET for paper results at /v1.2/pdd/tickets, passing the last sync date in the
 * If-Modified-Since header.
 */
package ru.mibevia.pdd.android.app.result.sub.paperresult.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET("/v1.2/pdd/tickets")
public class GetPaperResultsMethod extends ApiMethod {

    /**
     * Marked as a query parameter; its value is the constant 0.
     */
    @Query
    public static final int date = 0;

    @Header("If-Modified-Since")
    public final String lastSyncDate;

    public GetPaperResultsMethod(String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }
}
