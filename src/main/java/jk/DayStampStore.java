package jk;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A preferences store of day stamps (sets of "yyyy-MM-dd" days): SwitchLambda kind 16 keeps only
 * today's stamp in each set and stores how many sets kept it under {@link #countKey}.
 */
public final class DayStampStore {

    /** How many stamp sets hold today's stamp. */
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("day_stamp_count");

    /** The day stamp of {@code timeMillis} in the device's time zone. */
    public String formatDay(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
