package app.api3;

import kotlinx.serialization.json.Json;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class Api3ResponseDeserializer {
    public Json jsonConverter;
    public int arg1;
    public boolean arg2;

    public Api3ResponseDeserializer(Json jsonConverter, int arg1, boolean arg2) {
        this.jsonConverter = jsonConverter;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
