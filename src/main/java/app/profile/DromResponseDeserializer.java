package app.profile;

import kotlinx.serialization.json.Json;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DromResponseDeserializer {
    public Json jsonConverter;
    public int arg1;

    public DromResponseDeserializer(Json jsonConverter, int arg1) {
        this.jsonConverter = jsonConverter;
        this.arg1 = arg1;
    }
}
