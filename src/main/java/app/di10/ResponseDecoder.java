/*
 * Decodes an HTTP response body into a typed wrapper using the shared Json instance. The payload
 * type depends on the type value set once in the constructor. The session provider uses type 0 and
 * hands the result to a response mapper.
 */
package app.di10;

import app.images2.HttpResponse;
import app.recommender.api.ApiRecommendationsResponse;
import app.melvevo.MelveVoRecord;
import kotlin.jvm.internal.Intrinsics;
import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.DataResponse;
import version.api.ApiContentVersionResponse;

import kotlinx.serialization.internal.ReferenceArraySerializer;

import xq.u_2;

import kotlinx.serialization.json.Json;

public final class ResponseDecoder implements ResponseTransformer {
    public final int type;
    public final Json json;

    public ResponseDecoder(Json json, int type) {
        this.type = type;
        this.json = json;
    }

    @Override
    public final Object transform(Object httpResponse) {
        // Case 0 gives a DromResponse of a MelveVoRecord list and case 1 gives an Api3Response
        // of content version. Any other value gives an Api3Response of recommendations.
        switch (this.type) {
            case 0:
                // httpResponse must be an HttpResponse, or the cast throws ClassCastException. A
                // null body throws on the next line before any decoding.
                String bodyString = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(bodyString, "body(...)");
                Json jsonConverter = this.json;
                // ReferenceArraySerializer makes the wrapped payload decode as an array of
                // records. Bad or mismatched JSON makes decodeFromString throw a serialization
                // exception.
                DataResponse response = (DataResponse) jsonConverter.decodeFromString(DataResponse.Companion.serializer(new ReferenceArraySerializer(u_2.a(MelveVoRecord.class), MelveVoRecord.Companion.serializer())), bodyString);
                return response;
            case 1:
                String body2 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body2, "body(...)");
                Json jsonConverter2 = this.json;
                // Here and in the default branch, the Api3Response serializer is parameterised by
                // the payload's serializer. Only the payload type differs between the two.
                return (Api3Response) jsonConverter2.decodeFromString(Api3Response.Companion.serializer(ApiContentVersionResponse.Companion.serializer()), body2);
            default:
                String body3 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body3, "body(...)");
                Json jsonConverter3 = this.json;
                return (Api3Response) jsonConverter3.decodeFromString(Api3Response.Companion.serializer(ApiRecommendationsResponse.Companion.serializer()), body3);
        }
    }
}
