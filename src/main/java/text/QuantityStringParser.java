package text;

import android.content.res.Resources;

/** Formats counted texts ("3 cars") from plural resources. */
public final class QuantityStringParser {

    public final Resources resources;

    public QuantityStringParser(Resources resources) {
        this.resources = resources;
    }

    public String format(int pluralsRes, int count) {
        return resources.getQuantityString(pluralsRes, count, count);
    }

    /** The plural text of {@code pluralsRes} for {@code count}, formatted with {@code formatArgs}. */
    public String get(int pluralsRes, int count, Object... formatArgs) {
        return resources.getQuantityString(pluralsRes, count, formatArgs);
    }
}
