/*
 * A background task that pushes a map of URL to cookie sets into a cookie manager adapter. It
 * returns the map, or an empty map if any push is refused. The work runs while holding the
 * adapter's monitor, so it does not interleave with other code locked on the same adapter. All
 * instances compare equal and share one hash code.
 */
package survey.network;

import kotlin.collections.MapsKt;

import app.images.MultiRoleAdapter;

import internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.tasks.BgTask;

public final class CookieCleanupTask implements BgTask {

    public final MultiRoleAdapter cookieManager;
    public final HashMap cookieMap;

    public CookieCleanupTask(
            MultiRoleAdapter cookieManagerCompat, HashMap activeCookies
    ) {
        Intrinsics.checkNotNullParameter(cookieManagerCompat, "cookieManagerCompat");
        this.cookieManager = cookieManagerCompat;
        this.cookieMap = activeCookies;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances are equal whatever their fields hold, which matches the constant hash
        // code below.
        return other instanceof CookieCleanupTask;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Object run() {
        // Locking on the adapter serialises these writes with any other code synchronised on the
        // same object.
        synchronized (cookieManager) {
            for (Object item : cookieMap.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String url = (String) entry.getKey();
                Set set = (Set) entry.getValue();
                MultiRoleAdapter cookieManager = this.cookieManager;
                // On the first refused URL the loop stops and returns an empty map, but cookies
                // for URLs already processed stay set. An empty input map is returned as it is.
                if (!cookieManager.setCookies(url, set)) {
                    return MapsKt.emptyMap();
                }
            }
            return cookieMap;
        }
    }

}
