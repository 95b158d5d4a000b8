/*
 * Gson type token that captures Map<String, ? extends String> for parsing label maps.
 */
package app.metrics3;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LabelsTypeToken extends TypeToken<Map<String, ? extends String>> {
}
