package app.parsing;

import org.json.JSONException;

/**
 * Parses a JSON string into the value it describes.
 */
public interface JsonParser {

    Object parse(String json) throws JSONException;
}
