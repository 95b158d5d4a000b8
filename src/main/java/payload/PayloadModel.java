package payload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * The payload of a data-envelope answer whose shape no reader fixes (app.profile.JsonBodyParser's default variant): kept as the JSON tree it came as; its serializer reads and writes that tree.
 */
public final class PayloadModel {

    public static final Companion Companion = new Companion();

    private static final KSerializer<PayloadModel> SERIALIZER = new KSerializer<PayloadModel>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonElement.Companion.serializer().getDescriptor();
        }

        @Override
        public PayloadModel deserialize(Decoder decoder) {
            return new PayloadModel(JsonElement.Companion.serializer().deserialize(decoder));
        }

        @Override
        public void serialize(Encoder encoder, PayloadModel value) {
            JsonElement.Companion.serializer().serialize(encoder, value.json);
        }
    };

    /** The payload as received. */
    public final JsonElement json;

    public PayloadModel(JsonElement json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "PayloadModel(" + json + ")";
    }

    /** Serializer access in the shape generated serializers have ({@code PayloadModel.Companion.serializer()}). */
    public static final class Companion {
        private Companion() {
        }

        public KSerializer<PayloadModel> serializer() {
            return SERIALIZER;
        }
    }
}
