/*
 * Describes a POST to /v1.1/pdd/themes that sends the given string as the form parameter named
 * data.
 */
package ru.mibevia.pdd.android.app.result.sub.melvevo.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.POST;

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod;

@POST("/v1.1/pdd/themes")
public class PostThemeResultsMethod extends ApiMethod {

    @FormParam("data")
    public final String data;

    public PostThemeResultsMethod(String data) {
        super();
        this.data = data;
    }
}
