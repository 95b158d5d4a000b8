package intents;

import android.content.Intent;

import model.CityRef;

/**
 * Reads the result of the region/city select screens: the picked city ("extra_child_id", -1 or
 * missing = none picked).
 */
public final class IntentParser {
    /** The picked city, or null. */
    public final CityRef city;

    private IntentParser(CityRef city) {
        this.city = city;
    }

    public static IntentParser parse(Intent intent) {
        int childId = intent.getIntExtra("extra_child_id", -1);
        return new IntentParser(childId != -1 ? new CityRef(childId) : null);
    }
}
