package app.zenbebex.storage;

import java.util.Map;

import com.google.gson.JsonElement;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for an extras map from String keys to JsonElement.
 */
public final class ExtrasTypeToken extends TypeToken<Map<String, ? extends JsonElement>> {
}
