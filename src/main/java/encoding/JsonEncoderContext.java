package encoding;

import android.content.Context;
import java.io.StringWriter;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class JsonEncoderContext {
    public StringWriter writer;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Context applicationContext;
    public Object jsonWriter;

    public JsonEncoderContext(StringWriter writer, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.writer = writer;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void add(Object value) {
    }

    public void finish() {
    }

    public Object getColor(Object arg0) {
        return null;
    }

    public Object getCacheDir() {
        return arg1;
    }
}
