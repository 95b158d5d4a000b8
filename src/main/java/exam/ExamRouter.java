package exam;

import app.model.serializers.GooglePlayScoreSerializer;
import app.parsing.JsonParser;

import kotlinx.serialization.json.Json;

/**
 * The settings screen's parser of the app's store score: reads the {@code score} and
 * {@code votes} of the bundled or downloaded score JSON into a GooglePlayScore. {@code kind} and
 * {@code host} record the screen that built it.
 */
public final class ExamRouter implements JsonParser {
    public final int kind;
    public final Object host;

    public ExamRouter(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object parse(String json) {
        return Json.Default.decodeFromString(GooglePlayScoreSerializer.INSTANCE, json);
    }
}
