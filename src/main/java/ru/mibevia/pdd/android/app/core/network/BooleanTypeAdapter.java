/*
 * Gson adapter that reads JSON integers as Boolean and writes Boolean as 1 or 0.
 */
package ru.mibevia.pdd.android.app.core.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsInt throws if the element is not numeric; any integer other than 0 or 1, such as 2,
        // yields null.
        int value = json.getAsInt();

        if (value == 0)
            return false;

        if (value == 1)
            return true;

        return null;
    }

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // src must be a non-null Boolean, which is unboxed here; true becomes 1 and false 0.
        return new JsonPrimitive((Boolean) src ? 1 : 0);
    }
}
