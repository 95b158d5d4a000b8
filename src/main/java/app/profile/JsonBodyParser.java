/*
 * Turns an HttpResponse body into a typed response object by decoding its JSON with a kotlinx Json
 * instance. The variant fixed at construction picks the target type. Variants 0, 2 and 4 decode a
 * DataResponse around Profile, Unit and ApiQuestions. Variants 1, 5 and 6 decode an Api3Response
 * around ApiQuestionResponse, RemoteModel and ApiRecommendationsResponse. Any other value, 3
 * included, falls to the default branch and decodes a DataResponse of PayloadModel.
 * ProfileComponent builds it with variant 0 and ProfileComponentFactory with variant 5; each
 * passes it into a ResponseMapper.
 */
package app.profile;

import app.recommender.api.ApiRecommendationsResponse;

import app.images2.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

import network.response.ResponseTransformer;

import network.response2.Api3Response;
import network.response2.DataResponse;

import paper.api.ApiQuestions;

import payload.PayloadModel;

import quiz.api.ApiQuestionResponse;

import remote.RemoteModel;

import profile.model.Profile;

public final class JsonBodyParser implements ResponseTransformer
{
    public final int variant;
    public final kotlinx.serialization.json.Json json;
    
    public JsonBodyParser(final kotlinx.serialization.json.Json json, final int variant) {
        this.variant = variant;
        this.json = json;
    }
    
    @Override
    public Object transform(final Object response) {
        switch (this.variant) {
            default: {
                // The cast requires an HttpResponse and throws ClassCastException for anything
                // else. checkNotNullExpressionValue throws on a null body before any decoding
                // starts.
                final String body = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body, "body(...)");
                final kotlinx.serialization.json.Json json = this.json;
                // getClass() is called only for its side effect: it throws NullPointerException
                // when json is null, so a missing Json fails here rather than inside
                // decodeFromString.
                json.getClass();
                // decodeFromString throws on malformed JSON or on a body that does not fit the
                // wrapper type. Nothing here catches it, so the exception reaches the caller.
                return json.decodeFromString(DataResponse.Companion.serializer(PayloadModel.Companion.serializer()), body);
            }
            case 6: {
                final String body2 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body2, "body(...)");
                final kotlinx.serialization.json.Json json2 = this.json;
                json2.getClass();
                // The generic wrapper's serializer is built from the payload serializer on each
                // call, so each variant differs only in the two types combined here.
                return json2.decodeFromString(Api3Response.Companion.serializer(ApiRecommendationsResponse.Companion.serializer()), body2);
            }
            case 5: {
                final String body3 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body3, "body(...)");
                final kotlinx.serialization.json.Json json3 = this.json;
                json3.getClass();
                return json3.decodeFromString(Api3Response.Companion.serializer(RemoteModel.Companion.serializer()), body3);
            }
            case 4: {
                final String body4 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body4, "body(...)");
                final kotlinx.serialization.json.Json json4 = this.json;
                json4.getClass();
                return json4.decodeFromString(DataResponse.Companion.serializer(ApiQuestions.Companion.serializer()), body4);
            }
            case 2: {
                final String body6 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body6, "body(...)");
                final kotlinx.serialization.json.Json json6 = this.json;
                json6.getClass();
                // UnitSerializer is used for a reply whose payload carries no data; only the
                // DataResponse wrapper itself is decoded.
                return json6.decodeFromString(DataResponse.Companion.serializer(kotlinx.serialization.internal.UnitSerializer.INSTANCE), body6);
            }
            case 1: {
                final String body7 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body7, "body(...)");
                final kotlinx.serialization.json.Json json7 = this.json;
                json7.getClass();
                return json7.decodeFromString(Api3Response.Companion.serializer(ApiQuestionResponse.Companion.serializer()), body7);
            }
            case 0: {
                final String body8 = ((HttpResponse)response).body;
                Intrinsics.checkNotNullExpressionValue(body8, "body(...)");
                final kotlinx.serialization.json.Json json8 = this.json;
                json8.getClass();
                return json8.decodeFromString(DataResponse.Companion.serializer(Profile.Companion.serializer()), body8);
            }
        }
    }
}
