package response;

import app.profile.JsonBodyParser;
import parsing.ParserConfig;

/**
 * The response parser: holds the objects it is built with and hands them out to the app graph.
 */
public class ResponseParser {
    public final JsonBodyParser jsonBodyParser;
    public final ParserConfig parserConfig;
    public final int kind;

    public ResponseParser(JsonBodyParser jsonBodyParser, ParserConfig parserConfig, int kind) {
        this.jsonBodyParser = jsonBodyParser;
        this.parserConfig = parserConfig;
        this.kind = kind;
    }

}
