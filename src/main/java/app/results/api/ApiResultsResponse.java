package app.results.api;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * The payload of the results API's Api3Response (app.di10.AltResponseDecoder kind 1, the scope
 * AppComponent's api loader). Nothing in the first commit reads a field of it, so no field names
 * are invented: the payload is kept whole, as the JSON element the server sent, and written back
 * the same way.
 */
@Serializable
public final class ApiResultsResponse {
    public static final Companion Companion = new Companion();

    /** The payload as received. */
    public final JsonElement content;

    public ApiResultsResponse(JsonElement content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ApiResultsResponse
                && java.util.Objects.equals(content, ((ApiResultsResponse) other).content));
    }

    @Override
    public int hashCode() {
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public String toString() {
        return "ApiResultsResponse(content=" + content + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ApiResultsResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /** Reads and writes the payload as a JSON element (the JSON format only). */
    public static final class Serializer implements KSerializer<ApiResultsResponse> {
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return JsonElementSerializer.INSTANCE.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, ApiResultsResponse value) {
            JsonElementSerializer.INSTANCE.serialize(encoder, value.content);
        }

        @Override
        public ApiResultsResponse deserialize(Decoder decoder) {
            return new ApiResultsResponse(JsonElementSerializer.INSTANCE.deserialize(decoder));
        }
    }
}
