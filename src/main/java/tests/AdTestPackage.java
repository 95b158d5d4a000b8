package tests;

import app.prefs.PrimitivePreference;

/**
 * The test-package counter that decides when an ad is due: its level is an int kept in a
 * preference, raised by one each time and read as 0 while none is stored.
 */
public class AdTestPackage {
    /** The preference that holds the level. */
    public final Object levelPreference;

    public AdTestPackage(PrimitivePreference levelPreference) {
        this.levelPreference = levelPreference;
    }

    /** The stored level, or 0 when none is stored yet. */
    public int getLevel() {
        Object value = ((PrimitivePreference) levelPreference).read(0);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
