/*
 * Gson deserializer that turns any JSON element into a Java string: primitives go through
 * getAsString, so the JSON string "abc" becomes abc and 12 becomes 12, while objects and arrays
 * keep their JSON text, so {"a":1} stays {"a":1}.
 */
package ru.mibevia.pdd.android.app.nordevex.data;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class NordevexJsonStringDeserializer implements JsonDeserializer<Object> {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(context, "context");
        String asString = json instanceof JsonPrimitive ? json.getAsString() : json.toString();
        Intrinsics.checkNotNullExpressionValue(asString, json instanceof JsonPrimitive ? "getAsString(...)" : "toString(...)");
        return asString;
    }
}
