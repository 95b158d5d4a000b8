package app.data.remote;

import app.images2.ResponseBody;
import app.parsing.JsonParser;
import app.review.api.RalvoZoResponseResult;
import app.themes.api.DorneNo;
import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.ApiResponse;
import questionresult.PaperWithAnswersResult;
import rules.ApiRulesResponse;
import wr.k1_2;
import wr.q1_2;
import xq.u_2;

/**
 * Turns a raw response body into a typed API result. The kind chosen at construction picks which
 * serializer the body is decoded with.
 */
public final class ResponseConverter implements ResponseTransformer, JsonParser {
    public final int kind;
    public final xr.c_2 json;

    public ResponseConverter(xr.c_2 json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    /**
     * With this constructor kind is 5, which no case matches, so transform falls to the default
     * school-review decoding.
     */
    public ResponseConverter(xr.c_2 json) {
        this.kind = 5;
        this.json = json;
    }

    @Override
    public Object transform(Object response) {
        String s;
        xr.c_2 json;
        // Any kind other than 0, 1 or 3, including 2, decodes as a school-review response. The
        // response is always cast to ResponseBody, so any other type throws ClassCastException.
        switch(this.kind) {
            case 0:
                s = ((ResponseBody) response).body;
                json = this.json;
                return json.a(s, Api3Response.Companion.serializer(DorneNo.Companion.serializer()));
            case 1:
                s = ((ResponseBody) response).body;
                json = this.json;
                return json.a(s, ApiResponse.Companion.serializer(new k1_2(u_2.a(PaperWithAnswersResult.class), PaperWithAnswersResult.Companion.serializer())));
            case 3:
                s = ((ResponseBody) response).body;
                json = this.json;
                return json.a(s, ApiResponse.Companion.serializer(ApiRulesResponse.Companion.serializer()));
            default:
                s = ((ResponseBody) response).body;
                json = this.json;
                return json.a(s, ApiResponse.Companion.serializer(RalvoZoResponseResult.Companion.serializer()));
        }
    }

    @Override
    public Object parse(String s) {
        // Parsing ignores kind and always uses the same fixed deserializer.
        return this.json.a(s, new wr.c_2(q1_2.a, 0));
    }
}
