package remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * The remote user model of an Api3Response answer (app.profile.JsonBodyParser variant 5, the network config's user source): kept as the JSON tree it came as; its serializer reads and writes that tree.
 */
public final class RemoteModel {

    public static final Companion Companion = new Companion();

    private static final KSerializer<RemoteModel> SERIALIZER = new KSerializer<RemoteModel>() {
        @Override
        public SerialDescriptor getDescriptor() {
            return JsonElement.Companion.serializer().getDescriptor();
        }

        @Override
        public RemoteModel deserialize(Decoder decoder) {
            return new RemoteModel(JsonElement.Companion.serializer().deserialize(decoder));
        }

        @Override
        public void serialize(Encoder encoder, RemoteModel value) {
            JsonElement.Companion.serializer().serialize(encoder, value.json);
        }
    };

    /** The payload as received. */
    public final JsonElement json;

    public RemoteModel(JsonElement json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "RemoteModel(" + json + ")";
    }

    /** Serializer access in the shape generated serializers have ({@code RemoteModel.Companion.serializer()}). */
    public static final class Companion {
        private Companion() {
        }

        public KSerializer<RemoteModel> serializer() {
            return SERIALIZER;
        }
    }
}
