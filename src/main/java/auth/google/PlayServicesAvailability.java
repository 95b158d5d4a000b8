/*
 * Computes an availability status once and caches it in a static field, so later calls on any
 * instance reuse the cached code instead of rerunning the checks.
 */
package auth.google;

import android.content.Context;

public final class PlayServicesAvailability extends pg.g_2 {
    /**
     * 1 marks the status as unresolved. The first resolution stores 4 when the availability check
     * returns 0, 3 when both further checks hold, and 2 otherwise.
     */
    public static int cachedStatus = 1;

    public final synchronized int resolveAvailability() {
        int status;
        status = cachedStatus;
        if (status == 1) {
            int availability = og.e_2.d.b(12451000, this.a);
            if (availability == 0) {
                cachedStatus = 4;
                status = 4;
            } else if (og.e_2.d.a(this.a, availability, null) == null && ah.e_2.a(this.a, "com.google.android.gms.auth.api.fallback") != 0) {
                cachedStatus = 3;
                status = 3;
            } else {
                cachedStatus = 2;
                status = 2;
            }
        }
        return status;
    }

    public PlayServicesAvailability(Context context, pg.e_2 consentKey, pg.b_2 apiOptions, pg.f_2 apiCallbacks) {
        super(context, consentKey, apiOptions, apiCallbacks);
    }
}
