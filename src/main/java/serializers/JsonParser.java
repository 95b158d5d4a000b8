package serializers;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value (an object of the crash report JSON) from the reader's current position. */
public interface JsonParser {
    Object parse(JsonReader reader) throws IOException;
}
