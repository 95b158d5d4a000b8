/*
 * Describes a POST to /v1.2/pdd/tickets that sends the given string as the form parameter named
 * data.
 */
package ru.mibevia.pdd.android.app.result.sub.paperresult.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST("/v1.2/pdd/tickets")
public class PostPaperResultsMethod extends ApiMethod {

    @FormParam("data")
    public final String data;

    public PostPaperResultsMethod(String data) {
        super();
        this.data = data;
    }
}
