package helpers;

import java.util.ArrayList;
import java.util.HashMap;

import net.brasalor.QueryBuilder;

/**
 * Reads the annotated fields of a request model into the parts of the HTTP request: query and
 * form parameters, path parameters, headers, multipart items and the body.
 */
public interface RequestConverter {

    /**
     * Fills the request parts from the model's fields; gives back the url a field sets, or null
     * to keep the url of the model's annotation.
     */
    String fillRequest(Object requestModel, boolean multipart, QueryBuilder queryParams, QueryBuilder formParams,
            HashMap pathParams, HashMap headers, ArrayList parts, Object requestBuilder) throws IllegalAccessException;
}
