package naming;

import java.util.Locale;

/**
 * Builds analytics event names: each part in lower case with every character other than a
 * letter, digit or underscore turned into an underscore, and the whole name cut to the 40
 * characters an analytics event name may have.
 */
public class EventNames {
    private static final int MAX_NAME_LENGTH = 40;

    public static String formatPart(String part) {
        return part.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_]", "_");
    }

    public static String formatName(String name) {
        return name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name;
    }
}
