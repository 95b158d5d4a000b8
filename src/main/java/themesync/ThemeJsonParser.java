package themesync;

import app.images2.HttpResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import network.response.ResponseTransformer;
import network.response2.DataResponse;

/**
 * Result-sync serializer: its {@link #json} encodes the local theme/question results that are
 * posted to the server, and {@link #transform} decodes the server's answer to such a post (an
 * envelope without payload, like the paper results post).
 */
public final class ThemeJsonParser implements ResponseTransformer {
    public final Json json;
    public final int variant;
    public final boolean flag;

    public ThemeJsonParser(Json json, int variant, boolean flag) {
        this.json = json;
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public Object transform(Object response) {
        String body = ((HttpResponse) response).body;
        Intrinsics.checkNotNullExpressionValue(body, "body(...)");
        return json.decodeFromString(DataResponse.Companion.serializer(kotlinx.serialization.internal.UnitSerializer.INSTANCE), body);
    }
}
