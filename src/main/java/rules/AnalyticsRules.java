package rules;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Which origins may log to analytics and which user properties an origin may set: the SDK's own
 * origins are reserved, and campaign properties belong to the messaging origins.
 */
public final class AnalyticsRules {

    private static final Set<String> RESERVED_ORIGINS = new HashSet<>(Arrays.asList("auto", "app", "am"));
    private static final Set<String> RESERVED_PROPERTIES =
            new HashSet<>(Arrays.asList("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd"));

    private AnalyticsRules() {
    }

    public static boolean isOriginAllowed(String origin) {
        return origin != null && !RESERVED_ORIGINS.contains(origin);
    }

    public static boolean isUserPropertyAllowed(String origin, String name) {
        if ("_ce1".equals(name) || "_ce2".equals(name)) {
            return "fcm".equals(origin) || "frc".equals(origin);
        }
        if ("_ln".equals(name)) {
            return "fcm".equals(origin) || "fiam".equals(origin);
        }
        return !RESERVED_PROPERTIES.contains(name);
    }
}
