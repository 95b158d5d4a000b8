/*
 * Decodes HTTP response bodies from JSON with one Json instance, choosing the target type by the
 * kind fixed at construction. transform reads the body of an HttpResponse and decodes it into the
 * wrapper and payload type for that kind. parse separately decodes a raw string as a list of
 * strings, whatever the kind. Malformed or mismatched JSON makes decodeFromString throw.
 */
package app.data.remote;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import app.images2.HttpResponse;
import app.parsing.JsonParser;
import app.review.api.RalvoZoResponseResult;
import app.themes.api.DorneNo;
import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.DataResponse;
import questionresult.PaperWithAnswersResult;
import rules.ApiRulesResponse;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;
import xq.u_2;

public final class ResponseConverter implements ResponseTransformer, JsonParser {
    public final int kind;
    public final Json json;

    public ResponseConverter(Json json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    /**
     * Kind 5 has no case of its own, so this constructor's converters decode through the default
     * branch of transform.
     */
    public ResponseConverter(Json json) {
        this.kind = 5;
        this.json = json;
    }

    @Override
    public Object transform(Object response) {
        String s;
        Json json;
        // Any kind other than 0, 1 or 3, including 2, decodes as a school-review response. The
        // response is always cast to HttpResponse, so any other type throws ClassCastException.
        switch(this.kind) {
            case 0:
                s = ((HttpResponse) response).body;
                json = this.json;
                // Only kind 0 wraps its payload in Api3Response, and the other kinds use
                // DataResponse.
                return json.decodeFromString(Api3Response.Companion.serializer(DorneNo.Companion.serializer()), s);
            case 1:
                s = ((HttpResponse) response).body;
                json = this.json;
                // The payload is an array of PaperWithAnswersResult, and the reference-array
                // serializer needs the element class as well as its serializer.
                return json.decodeFromString(DataResponse.Companion.serializer(new ReferenceArraySerializer(u_2.a(PaperWithAnswersResult.class), PaperWithAnswersResult.Companion.serializer())), s);
            case 3:
                s = ((HttpResponse) response).body;
                json = this.json;
                return json.decodeFromString(DataResponse.Companion.serializer(ApiRulesResponse.Companion.serializer()), s);
            default:
                s = ((HttpResponse) response).body;
                json = this.json;
                return json.decodeFromString(DataResponse.Companion.serializer(RalvoZoResponseResult.Companion.serializer()), s);
        }
    }

    @Override
    public Object parse(String s) {
        // For example, ["a","b"] yields a two-element list.
        return this.json.decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), s);
    }
}
