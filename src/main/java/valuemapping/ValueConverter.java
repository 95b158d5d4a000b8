package valuemapping;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Converts one failure parameter (a map entry) into the JSON value the metrics event carries: the
 * entry's value as a Gson tree, JSON null for a null value.
 */
public final class ValueConverter {
    public final Gson gson;

    public ValueConverter(Gson gson) {
        this.gson = gson;
    }

    public JsonElement convert(Map.Entry<?, ?> entry) {
        return gson.toJsonTree(entry.getValue());
    }
}
