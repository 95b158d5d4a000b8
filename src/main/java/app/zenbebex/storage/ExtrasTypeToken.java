package app.zenbebex.storage;

import java.util.Map;

import json.JsonValue;

import typetoken.TypeToken;

/**
 * Type token for an extras map from String keys to JsonValue.
 */
public final class ExtrasTypeToken extends TypeToken<Map<String, ? extends JsonValue>> {
}
