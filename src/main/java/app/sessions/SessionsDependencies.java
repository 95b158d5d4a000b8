package app.sessions;

import app.analytics6.ErrorTracker;
import app.images.MultiRoleAdapter;
import app.interop.HttpClient;
import app.parsing.JsonParser;
import app.result.screen.DeviceStatsCollector;
import app.values.ValueSource;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a remote value (kind 24, MultiRoleAdapter role 22 built by
 * ContextHolder.createRemoteValue): the holder's collector keeps the (key, value source) pair, the
 * JSON parser, the default value and the error tracker; the value is the parsed remote string, or
 * the default when the source has none or it does not parse (the parse error is logged).
 */
public final class SessionsDependencies implements Function0<Object> {

    public final int kind;
    public final MultiRoleAdapter owner;

    public SessionsDependencies(int kind, MultiRoleAdapter owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        DeviceStatsCollector collector = (DeviceStatsCollector) owner.primary;
        HttpClient entry = (HttpClient) collector.host;
        String key = (String) entry.key;
        String raw = ((ValueSource) entry.valueSource).getValue(key);
        if (raw == null || raw.isEmpty()) {
            return collector.state;
        }
        try {
            return ((JsonParser) collector.ref).parse(raw);
        } catch (Exception e) {
            if (collector.holder != null) {
                ((ErrorTracker) collector.holder).logError(e);
            }
            return collector.state;
        }
    }
}
