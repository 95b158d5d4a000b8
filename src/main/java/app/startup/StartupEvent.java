package app.startup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The finished app-start trace handed to the tracer's finished-trace handler: a copy of its
 * attributes and its duration in milliseconds.
 */
public final class StartupEvent extends StartupInfo {

    public StartupEvent(Map<String, Object> attributes, long durationMillis) {
        super(new LinkedHashMap<>(attributes), new Session(durationMillis));
    }
}
