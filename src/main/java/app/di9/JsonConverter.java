/*
 * Turns JSON text into response objects using one kotlinx.serialization Json instance. As a
 * ResponseTransformer, transform picks the target type from the kind fixed at construction, reads
 * the body of an HttpResponse and decodes it. As a JsonParser, parse decodes a geo-banner
 * configuration and reduces it to a BannerHolder, falling back to BannerHolder.empty when a
 * required value is null. Neither path catches exceptions, so decoding errors from
 * kotlinx.serialization reach the caller.
 */
package app.di9;

import androidx.appcompat.widget.e0_2;

import app.dashboard.geobanner.ApiGeoBanner;
import app.dashboard.geobanner.ApiGeoBannerConfiguration;
import app.dashboard.geobanner.ApiGeoBannerStep;
import app.images2.HttpResponse;
import app.model.serializers.ClearResult;
import app.parsing.JsonParser;
import app.review.api.SchoolReviewsResponseResult;

import banner2.BannerHolder;
import banner2.IntPair;

import network.response.ResponseTransformer;
import network.response2.Api3Response;
import network.response2.DataResponse;

import paper.api.ApiTheme;

import api2.ApiQuizResultResponse;

import kotlinx.serialization.KSerializer;

import xq.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class JsonConverter implements ResponseTransformer, JsonParser {
    /**
     * Chooses transform's target type; parse does not read it.
     */
    public final int kind;
    public final kotlinx.serialization.json.Json json;

    public JsonConverter(kotlinx.serialization.json.Json jsonConverter, int i10, boolean z10) {
        this.kind = i10;
        this.json = jsonConverter;
    }

    @Override
    public Object transform(Object response) {
        // Kinds 2 and 4 have no own branch and fall into default, which decodes with the
        // JsonElement payload serializer.
        switch (this.kind) {
            // Every case casts its argument to HttpResponse, so passing anything else throws
            // ClassCastException. The getClass call throws NullPointerException if json is null,
            // before any decoding starts.
            case 0:
                String body = ((HttpResponse) response).body;
                Intrinsics.d(body, "body(...)");
                kotlinx.serialization.json.Json jsonConverter = this.json;
                jsonConverter.getClass();
                // Kind 0 decodes an Api3Response envelope holding one ApiQuizResultResponse;
                // AppComponent builds its converter with this kind.
                return (Api3Response) jsonConverter.decodeFromString(Api3Response.Companion.serializer(ApiQuizResultResponse.Companion.serializer()), body);
            case 1:
                String body2 = ((HttpResponse) response).body;
                Intrinsics.d(body2, "body(...)");
                kotlinx.serialization.json.Json jsonConverter2 = this.json;
                jsonConverter2.getClass();
                // Kind 1 uses the DataResponse envelope instead, with a ClearResult payload.
                return (DataResponse) jsonConverter2.decodeFromString(DataResponse.Companion.serializer(ClearResult.Companion.serializer()), body2);
            case 3:
                String body4 = ((HttpResponse) response).body;
                Intrinsics.d(body4, "body(...)");
                kotlinx.serialization.json.Json jsonConverter4 = this.json;
                jsonConverter4.getClass();
                // Kind 3 expects the Api3Response payload to be a JSON array, which is decoded
                // into an ArrayList of ApiTheme.
                return (Api3Response) jsonConverter4.decodeFromString(Api3Response.Companion.serializer(new kotlinx.serialization.internal.ArrayListSerializer(ApiTheme.Companion.serializer())), body4);
            case 5:
                String body6 = ((HttpResponse) response).body;
                Intrinsics.d(body6, "body(...)");
                kotlinx.serialization.json.Json jsonConverter6 = this.json;
                jsonConverter6.getClass();
                // Kind 5 decodes a DataResponse carrying a SchoolReviewsResponseResult.
                return (DataResponse) jsonConverter6.decodeFromString(DataResponse.Companion.serializer(SchoolReviewsResponseResult.Companion.serializer()), body6);
            default:
                HttpResponse response2 = (HttpResponse) response;
                Intrinsics.e(response2, "response");
                // No builder creates kinds 2/4 today; kind 6 is the nordevex features answer
                // (nordevex.Session), whose payload its reader stores as String keys and values.
                KSerializer serializer = Api3Response.Companion.serializer(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
                        kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
                        kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
                String str = response2.body;
                Intrinsics.d(str, "body(...)");
                return (Api3Response) this.json.decodeFromString(serializer, str);
        }
    }

    @Override
    public Object parse(String banner) {
        // The whole configuration is decoded first, so malformed JSON throws instead of returning
        // empty; only null values after a successful decode lead to BannerHolder.empty.
        kotlinx.serialization.json.Json jsonConverter = this.json;
        jsonConverter.getClass();
        ApiGeoBannerConfiguration apiGeoBannerConfiguration = (ApiGeoBannerConfiguration) jsonConverter.decodeFromString(ApiGeoBannerConfiguration.Companion.serializer(), banner);
        // A null group yields BannerHolder.empty even when the banner itself is complete.
        if (apiGeoBannerConfiguration.group != null) {
            ApiGeoBanner apiGeoBanner = apiGeoBannerConfiguration.banner;
            if (apiGeoBanner != null) {
                String str2 = apiGeoBanner.subtitle;
                e0_2 bannerInfo = null;
                List steps = apiGeoBanner.steps;
                if (steps != null) {
                    Iterable<ApiGeoBannerStep> iterable = (Iterable<ApiGeoBannerStep>) steps;
                    List arrayList = new ArrayList(jq.l_2.b0(iterable, 10));
                    // A step missing number or daysDelay discards the whole list, not just that
                    // step. For [{number:1,daysDelay:3},{number:2}] the loop breaks with arrayList
                    // null, and the result is empty.
                    for (ApiGeoBannerStep apiGeoBannerStep : iterable) {
                        Integer number = apiGeoBannerStep.number;
                        if (number != null) {
                            int intValue = number.intValue();
                            Integer daysDelay = apiGeoBannerStep.daysDelay;
                            if (daysDelay != null) {
                                arrayList.add(new IntPair(intValue, daysDelay.intValue()));
                            } else {
                                arrayList = null;
                                break;
                            }
                        } else {
                            arrayList = null;
                            break;
                        }
                    }
                    // An empty steps array is treated like an invalid one.
                    if (arrayList != null && arrayList.isEmpty()) {
                        arrayList = null;
                    }
                    // With valid steps and defaultDelayDays, for example steps
                    // [{number:1,daysDelay:3}] and defaultDelayDays 7, bannerInfo is built from
                    // the subtitle (which may be null), 7 and [IntPair(1,3)]. A null
                    // defaultDelayDays leaves bannerInfo null.
                    if (arrayList != null) {
                        Integer defaultDelayDays = apiGeoBanner.defaultDelayDays;
                        if (defaultDelayDays != null) {
                            bannerInfo = new e0_2(str2, defaultDelayDays.intValue(), arrayList, 13);
                        }
                    }
                }
                if (bannerInfo != null) {
                    return new BannerHolder(bannerInfo);
                }
            }
        }
        return BannerHolder.empty;
    }

    /**
     * Both switch branches store json the same way, so a converter of kind 6 differs from one of
     * any other kind only in its kind.
     */
    public JsonConverter(kotlinx.serialization.json.Json json, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                Intrinsics.e(json, "json");
                this.json = json;
                return;
            default:
                Intrinsics.e(json, "json");
                this.json = json;
                return;
        }
    }
}
