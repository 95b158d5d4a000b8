package strings;

import app.analytics4.SourceProvider;

/**
 * A source provider handed on as a value (chatbot2.TaskRouter's default kind makes a new one, kind 1,
 * over its provider on each call): it keeps the provider and its kind for the reader.
 */
public final class ValueWrapper {
    public final int kind;
    public final SourceProvider source;

    public ValueWrapper(int kind, SourceProvider source) {
        this.kind = kind;
        this.source = source;
    }
}
