package ru.mibevia.pdd.android.app.category;

import ca.Deserializer;
import ca.JsonScalar;
import ca.JsonValue;
import ca.Serializer;

import x1.DeserializationContext;

public class CategoryGsonAdapter implements Serializer, Deserializer {

	@Override
	public final Object deserialize(final JsonValue json, final DeserializationContext context) {
		// Any value other than "cd", including null from asString, maps to 0.
		return "cd".equals(json.asString()) ? 1 : 0;
	}

	@Override
	public final JsonValue serialize(final Object src) {
		// Only 1 serializes as "cd"; every other integer becomes "ab", so 0 and 5 both round-trip
		// to 0.
		String value = ((Integer) src) != 1 ? "ab" : "cd";

		return new JsonScalar(value);
	}
}
