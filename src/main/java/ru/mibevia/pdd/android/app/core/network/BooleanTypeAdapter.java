package ru.mibevia.pdd.android.app.core.network;

import ca.Deserializer;
import ca.JsonScalar;
import ca.JsonValue;
import ca.Serializer;

import x1.DeserializationContext;

public class BooleanTypeAdapter implements Deserializer, Serializer {

    @Override
    public final Object deserialize(JsonValue json, DeserializationContext context) {
        // Only 0 and 1 are mapped; any other number yields null rather than a boolean.
        int value = json.asInt();

        if (value == 0)
            return false;

        if (value == 1)
            return true;

        return null;
    }

    @Override
    public final JsonValue serialize(Object src) {
        // Unboxing throws if src is null; true writes 1, false writes 0.
        return new JsonScalar((Boolean) src ? 1 : 0);
    }
}
