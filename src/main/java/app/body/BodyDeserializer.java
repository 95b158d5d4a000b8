package app.body;

import kotlinx.serialization.json.Json;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BodyDeserializer {
    public Json jsonConverter;
    public int arg1;

    public BodyDeserializer(Json jsonConverter, int arg1) {
        this.jsonConverter = jsonConverter;
        this.arg1 = arg1;
    }
}
