package app.resultsapi;

import com.norlavia.android.httpbox.annotation.Query;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

/**
 * Base of the requests that fetch stored results (themes, papers, questions) of one user, named by
 * the uid query parameter.
 */
public abstract class GetResultsMethod extends ApiMethod {

    @Query
    public final String uid;

    public GetResultsMethod(String uid) {
        this.uid = uid;
    }
}
