/*
 * Converts between a JSON string and an Integer for Gson: deserialize gives 1 only for "cd" and 0
 * for any other string.
 */
package ru.mibevia.pdd.android.app.category;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CategoryGsonAdapter implements JsonSerializer, JsonDeserializer {

	@Override
	public final Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
		return "cd".equals(json.getAsString()) ? 1 : 0;
	}

	@Override
	public final JsonElement serialize(final Object src, final Type typeOfSrc, final JsonSerializationContext context) {
		// Only 1 writes "cd"; 0, 2 and -1 all write "ab", so only 1 and 0 come back unchanged
		// after a round trip.
		String value = ((Integer) src) != 1 ? "ab" : "cd";

		return new JsonPrimitive(value);
	}
}
