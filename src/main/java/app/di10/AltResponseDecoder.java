/*
 * Turns an HTTP response into a typed API response. It decodes the body string with the shared
 * Json instance, and the target shape depends on the type value fixed at construction. The session
 * provider builds it with type 0 and wraps it in a response mapper, so the decoded object goes on
 * to that mapper.
 */
package app.di10;

import app.images2.HttpResponse;
import app.marathon.MarathonResult;
import app.results.api.ApiResultsResponse;
import kotlin.jvm.internal.Intrinsics;
import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.DataResponse;
import questionresult.DTOQuestionResult;

import kotlinx.serialization.internal.ReferenceArraySerializer;

import xq.u_2;

import kotlinx.serialization.json.Json;

public final class AltResponseDecoder implements ResponseTransformer {
    public final int type;
    public final Json json;

    public AltResponseDecoder(Json json, int type) {
        this.type = type;
        this.json = json;
    }

    @Override
    public final Object transform(Object httpResponse) {
        DataResponse response;
        // Type 0 yields a DataResponse over an array of DTOQuestionResult and type 1 yields an
        // Api3Response of ApiResultsResponse. Any other value, negative ones included, yields a
        // DataResponse built over the MarathonResult serializer.
        switch (this.type) {
            case 0:
                String body = ((HttpResponse) httpResponse).body;
                // The input must be an HttpResponse, or the cast above throws ClassCastException.
                // A null body throws here before any decoding, while a malformed or mismatched
                // body fails inside decodeFromString with a serialization exception.
                Intrinsics.checkNotNullExpressionValue(body, "body(...)");
                response = (DataResponse) this.json.decodeFromString(DataResponse.Companion.serializer(new ReferenceArraySerializer(u_2.a(DTOQuestionResult.class), DTOQuestionResult.Companion.serializer())), body);
                return response;
            case 1:
                String body2 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body2, "body(...)");
                Api3Response response2 = (Api3Response) this.json.decodeFromString(Api3Response.Companion.serializer(ApiResultsResponse.Companion.serializer()), body2);
                return response2;
            default:
                String body3 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body3, "body(...)");
                DataResponse response3 = (DataResponse) this.json.decodeFromString(DataResponse.Companion.serializer(com.facebook.imagepipeline.nativecode.b_2.q(MarathonResult.Companion.serializer())), body3);
                return response3;
        }
    }
}
