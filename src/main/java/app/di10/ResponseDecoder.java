package app.di10;

import app.http.HttpResponse;
import app.recommender.api.ApiRecommendationsResponse;
import app.themes.MelveVoRecord;
import kotlin.jvm.internal.Intrinsics;
import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.DromResponse;
import version.api.ApiContentVersionResponse;

import wr.k1_2;

import xq.u_2;

import xr.c_2;

/**
 * Decodes an HttpResponse body into one of three fixed response types, selected by type.
 */
public final class ResponseDecoder implements ResponseTransformer {
    public final int type;
    public final c_2 json;

    public ResponseDecoder(c_2 json, int type) {
        this.type = type;
        this.json = json;
    }

    @Override
    public final Object transform(Object httpResponse) {
        // Case 0 gives a DromResponse of a MelveVoRecord list and case 1 gives an Api3Response
        // of content version. Any other value gives an Api3Response of recommendations.
        switch (this.type) {
            case 0:
                String bodyString = ((HttpResponse) httpResponse).body;
                // Fails fast on a null body instead of passing null on to the JSON decoder.
                Intrinsics.checkNotNullExpressionValue(bodyString, "body(...)");
                c_2 jsonConverter = this.json;
                DromResponse response = (DromResponse) jsonConverter.a(bodyString, DromResponse.Companion.serializer(new k1_2(u_2.a(MelveVoRecord.class), MelveVoRecord.Companion.serializer())));
                return response;
            case 1:
                String body2 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body2, "body(...)");
                c_2 jsonConverter2 = this.json;
                return (Api3Response) jsonConverter2.a(body2, Api3Response.Companion.serializer(ApiContentVersionResponse.Companion.serializer()));
            // Every unlisted type value falls into this branch, not only 2.
            default:
                String body3 = ((HttpResponse) httpResponse).body;
                Intrinsics.checkNotNullExpressionValue(body3, "body(...)");
                c_2 jsonConverter3 = this.json;
                return (Api3Response) jsonConverter3.a(body3, Api3Response.Companion.serializer(ApiRecommendationsResponse.Companion.serializer()));
        }
    }
}
