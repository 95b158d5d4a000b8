/*
 * Describes a GET request to the answers endpoint that sends the last sync date as an
 * If-Modified-Since header; the static date constant is marked as a query parameter with value 0.
 */
package ru.mibevia.pdd.android.app.question.method;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;
import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@GET(value = "/v1.1/pdd/answers")
public class GetQuestionResultsMethod extends ApiMethod {

    @Query
    public static final int date = 0;

    @Header(value = "If-Modified-Since")
    public final String lastSyncDate;

    public GetQuestionResultsMethod(final String lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }
}
