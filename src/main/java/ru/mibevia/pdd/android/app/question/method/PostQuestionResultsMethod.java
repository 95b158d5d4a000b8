/*
 * Describes a POST request to the answers endpoint that carries the given string as the "data"
 * form parameter.
 */
package ru.mibevia.pdd.android.app.question.method;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST(value = "/v1.1/pdd/answers")
public class PostQuestionResultsMethod extends ApiMethod {

    @FormParam(value = "data")
    public final String data;

    public PostQuestionResultsMethod(final String data) {
        this.data = data;
    }
}
