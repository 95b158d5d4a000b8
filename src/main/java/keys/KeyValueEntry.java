package keys;

import report.CrashlyticsState;

/**
 * One custom key queued on the reporter's common worker: stores the value under the key in the
 * reporter's key map (which applies the library's count and size limits). The kind argument is
 * kept as given (10 for custom keys).
 */
public final class KeyValueEntry implements Runnable {
    public final CrashlyticsState reporter;
    public final String key;
    public final String value;
    public final int kind;

    public KeyValueEntry(CrashlyticsState reporter, String key, String value, int kind) {
        this.reporter = reporter;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        reporter.customKeys.setKey(key, value);
    }
}
