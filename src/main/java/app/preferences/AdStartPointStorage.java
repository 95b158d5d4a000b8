/*
 * Wraps a single PrimitivePreference, startPoint, built over the supplied SharedPreferences under
 * a fixed key once the prefs argument passes the not-null check.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.prefs.PrimitivePreference;

import runtime.Intrinsics;

public final class AdStartPointStorage {

    public final PrimitivePreference startPoint;

    public AdStartPointStorage(SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.startPoint = new PrimitivePreference(prefs, "drom_app_ad_start_point", null, 3);
    }
}
